/*
 * Shows the searchable word list. setContent records this fragment as the shared instance, then
 * starts GetDatabase, which reads every row of the dictionary table on a background thread. Back
 * on the main thread, it wraps the rows in a DictionaryAdapter and attaches it to the list. Each
 * edit of the search box passes the new text to that adapter's filter, and tapping the search area
 * clears the box, which brings back the whole list. showFullScreen lets the adapter trigger the
 * base class's interstitial.
 */
package chemistry.dictionary.fragment;

import android.database.Cursor;
import android.os.AsyncTask;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import chemistry.dictionary.adapter.DictionaryAdapter;
import chemistry.dictionary.database.DataBaseHelper;
import chemistry.dictionary.model.DictionaryData;
import chemistry.dictionary.ui.BaseFragment;
import chemistry.dictionary.word.R;

import java.util.ArrayList;

public class DictionaryFragment extends BaseFragment {

    @BindView(R.id.edtSearch)
    EditText edtSearch;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    private DataBaseHelper databasehelper;
    private ArrayList<DictionaryData> dictionaryDataArrayList = new ArrayList<>();
    public DictionaryAdapter dictionaryAdapter;

    /**
     * Set in setContent and read by DictionaryAdapter's click handler; it is null until setContent
     * first runs.
     */
    public static DictionaryFragment dictionaryFragment;

    public static DictionaryFragment getInstance() {
        return dictionaryFragment;
    }

    @Override
    protected int setFragmentLayout() {
        return R.layout.frgment_dictionary;
    }

    @Override
    protected void setContent(View v) {

        setLinearRecyclerView(recyclerView);

        dictionaryFragment = this;

        databasehelper = new DataBaseHelper(getActivity());
        new GetDatabase().execute("");

        edtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // When the text held one character before this change, the adapter is attached
                // again, so the list rebinds.
                if (s.length() == 1) {
                    recyclerView.setAdapter(dictionaryAdapter);
                }
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The adapter exists only after GetDatabase finishes, so text typed before then is
                // not filtered.
                if (dictionaryAdapter != null) {
                    dictionaryAdapter.getFilter().filter(s);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

    }

    public void showFullScreen() {
        showInterstitial();
    }

    @OnClick(R.id.llSearch)
    void clearList() {
        // Setting empty text fires onTextChanged, and the empty filter query restores the full
        // list.
        edtSearch.setText("");
    }

    private class GetDatabase extends AsyncTask<String, Void, String> {

        @Override
        protected void onPreExecute() {
        }

        @Override
        protected String doInBackground(String... params) {

            Cursor cursor = databasehelper.getTableData(DataBaseHelper.DICTIONARY_TABLE);
            printLog("---cursor-", "count: " + cursor.getCount());

            // The same list object is handed to the adapter in onPostExecute, so it is emptied
            // here before the rows are added.
            dictionaryDataArrayList.clear();
            if (cursor != null && cursor.moveToFirst()) {

                while (!cursor.isAfterLast()) {

                    DictionaryData dictionaryData = new DictionaryData();
                    dictionaryData.setWord_id(cursor.getString(cursor.getColumnIndex(DataBaseHelper.WORD_ID)));
                    dictionaryData.setWord_text(cursor.getString(cursor.getColumnIndex(DataBaseHelper.WORD_TEXT)));
                    dictionaryData.setWord_meaning(cursor.getString(cursor.getColumnIndex(DataBaseHelper.WORD_MEANING)));
                    dictionaryData.setWord_status(cursor.getString(cursor.getColumnIndex(DataBaseHelper.WORD_STATUS)));

                    dictionaryDataArrayList.add(dictionaryData);

                    cursor.moveToNext();
                }
            }

            // The helper is closed once the rows are copied; setContent creates a new helper for
            // any later load.
            databasehelper.close();
            if (cursor != null) cursor.close();

            return "";
        }

        @Override
        protected void onPostExecute(String result) {
            // Runs on the main thread after the read; the adapter keeps the loaded list as its
            // full set.
            dictionaryAdapter = new DictionaryAdapter(getActivity(), dictionaryDataArrayList);
            recyclerView.setAdapter(dictionaryAdapter);
        }
    }
}
