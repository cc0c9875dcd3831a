/*
 * Shows dictionary words in a RecyclerView and narrows them with a text filter. The constructor's
 * list is kept as the full set. getFilter's performFiltering builds a new list of words that
 * contain the query, and publishResults swaps that list in as the shown one before a full rebind.
 * The filter also stores the query in searchResult, which onBindViewHolder reads to color the
 * matching part of each word red. Tapping a word opens MeaningActivity with that entry, then asks
 * the current DictionaryFragment to show its interstitial.
 */
package chemistry.dictionary.adapter;

import android.app.Activity;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Typeface;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.TextAppearanceSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.TextView;

import chemistry.dictionary.fragment.DictionaryFragment;
import chemistry.dictionary.model.DictionaryData;
import chemistry.dictionary.word.MeaningActivity;
import chemistry.dictionary.word.R;

import java.util.ArrayList;
import java.util.List;

public class DictionaryAdapter extends RecyclerView.Adapter<DictionaryAdapter.DictionaryViewHolder>{

    /**
     * Holds the list currently shown; it is replaced by each filter result and starts as the same
     * list object as fullDataArrayList.
     */
    private ArrayList<DictionaryData> searchArrayList;
    /**
     * Master list that every filter pass searches; it is only assigned in the constructor, so
     * clearing the query brings back the whole set.
     */
    private ArrayList<DictionaryData> fullDataArrayList;
    private Activity activity;
    /**
     * Lowercased query of the latest filter pass that found a match, or empty; it is written on
     * the filter's worker thread and read while binding.
     */
    private String searchResult = "";

    public DictionaryAdapter(Activity activity, ArrayList<DictionaryData> dictionaryDataArrayList) {
        this.searchArrayList = dictionaryDataArrayList;
        this.fullDataArrayList = dictionaryDataArrayList;
        this.activity = activity;
    }

    @Override
    public int getItemCount() {
        return searchArrayList.size();
    }

    @Override
    public void onBindViewHolder(DictionaryViewHolder dictionaryViewHolder, int position) {

        final DictionaryData dictionaryData = searchArrayList.get(position);
        dictionaryViewHolder.tvWord.setText(dictionaryData.getWord_text());

        if (dictionaryData.getWord_text() != null) {
            // highlight the part of the word that matches the current search
            int matchPosition = dictionaryData.getWord_text().toLowerCase().indexOf(searchResult.toLowerCase());
            // Both sides are lowercased, so for the word "Benzene" and the query "zen" the match
            // starts at index 3 and the span below covers 3 to 6. With an empty query indexOf
            // gives 0 and the span is empty, so no letters change color.
            if (matchPosition != -1) {
                Spannable span = new SpannableString(dictionaryData.getWord_text());
                // A state list with one empty state set matches every view state, so the color is
                // red in every state.
                ColorStateList color = new ColorStateList(
                        new int[][]{new int[0]},
                        new int[]{Color.RED}
                );
                // Only the color is set; the null family and the -1 size leave the rest of the
                // text's appearance unchanged.
                TextAppearanceSpan highlightSpan = new TextAppearanceSpan(null, Typeface.NORMAL, -1, color, null);
                span.setSpan(highlightSpan, matchPosition, matchPosition + searchResult.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                dictionaryViewHolder.tvWord.setText(span);
            } else {
                dictionaryViewHolder.tvWord.setText(dictionaryData.getWord_text());
            }
            dictionaryViewHolder.tvWord.setVisibility(View.VISIBLE);
        } else {
            // Entries without text are hidden rather than shown as blank rows, though they still
            // count as items.
            dictionaryViewHolder.tvWord.setVisibility(View.GONE);
        }

        // The listener is set again on every bind, so a recycled holder opens the entry now at its
        // position.
        dictionaryViewHolder.tvWord.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent mIntent = new Intent(activity, MeaningActivity.class);
                mIntent.putExtra("dictionary",dictionaryData);
                mIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                activity.startActivity(mIntent);
                // Runs after the start request; getInstance returns whichever DictionaryFragment
                // last ran setContent.
                DictionaryFragment.getInstance().showFullScreen();
            }
        });
    }

    @Override
     public DictionaryViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View itemView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.row_dictionary, viewGroup, false);
        return new DictionaryViewHolder(itemView);
    }

    static class DictionaryViewHolder extends RecyclerView.ViewHolder {
        private TextView tvWord;

        DictionaryViewHolder(View view) {
            super(view);
            tvWord = view.findViewById(R.id.tv_storyTitle);
            view.setTag(view);
        }
    }

    public Filter getFilter() {
        return new Filter() {

            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                searchArrayList = (ArrayList<DictionaryData>) results.values;
                notifyDataSetChanged();
            }

            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                FilterResults results = new FilterResults();
                List<DictionaryData> filteredArray = new ArrayList<>();
                // Matching ignores case because both the query and each word are lowercased, so
                // "ACID" matches "Acetic acid".
                String query = constraint.toString().toLowerCase();
                // An empty query returns the full list object itself, not a copy, and clears the
                // highlight.
                if (query.length() == 0) {
                    searchResult = "";
                    results.values = fullDataArrayList;
                    results.count = fullDataArrayList.size();
                } else {
                    for (int i = 0; i < fullDataArrayList.size(); i++) {
                        String str = fullDataArrayList.get(i).getWord_text();
                        // Words with no text are compared as empty, so they stay listed only when
                        // the query is empty.
                        if (str == null) {
                            str = "";
                        }
                        try {
                            if (str.toLowerCase().contains(query)) {

                                filteredArray.add(fullDataArrayList.get(i));
                                searchResult = query;
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    results.count = filteredArray.size();
                    results.values = filteredArray;
                }
                return results;
            }
        };
    }

}
