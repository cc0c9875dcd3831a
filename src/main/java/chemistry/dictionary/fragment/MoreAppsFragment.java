/*
 * Shows other apps in a grid, reusing the dictionary layout with its search bar hidden. setContent
 * computes a tile size from the device width and starts an asynchronous Retrofit request, showing
 * a blocking progress dialog meanwhile. When the response arrives with a body, its result list
 * feeds a MoreAppsAdapter, and either callback then closes the dialog. onDestroyView cancels the
 * request and closes the dialog.
 */
package chemistry.dictionary.fragment;

import android.app.ProgressDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import chemistry.dictionary.adapter.MoreAppsAdapter;
import chemistry.dictionary.model.MoreApps;
import chemistry.dictionary.retrofit.APIClient;
import chemistry.dictionary.retrofit.APIInterface;
import chemistry.dictionary.retrofit.model.ListResponse;
import chemistry.dictionary.ui.BaseFragment;
import chemistry.dictionary.word.R;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MoreAppsFragment extends BaseFragment {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @BindView(R.id.llSearch)
    LinearLayout llSearch;

    private Call<ListResponse<MoreApps>> moreAppsCall;
    private ProgressDialog progressDialog;

    @Override
    protected int setFragmentLayout() {
        return R.layout.frgment_dictionary;
    }

    @Override
    protected void setContent(View view) {

        setGridRecyclerView(recyclerView);
        // Half the device width less 16, so two tiles fit side by side; a deviceWidth of 1080
        // gives 524.
        int width = (deviceWidth / 2) - 16;
        getMoreApps(width);
        llSearch.setVisibility(View.GONE);
    }

    private void getMoreApps(final int width) {

        progressDialog = new ProgressDialog(getActivity());
        progressDialog.setMessage(getString(R.string.please_wait));
        // Not cancelable, so the dialog stays until a response or failure callback, or leaving the
        // screen, dismisses it.
        progressDialog.setCancelable(false);
        progressDialog.show();

        APIInterface apiService = APIClient.getClient().create(APIInterface.class);
        moreAppsCall = apiService.fetchOurApplication();
        // Retrofit runs the request off the main thread and, on Android, delivers both callbacks
        // on the main thread, so views can be touched inside them.
        moreAppsCall.enqueue(new Callback<ListResponse<MoreApps>>() {

            @Override
            public void onResponse(Call<ListResponse<MoreApps>> call, Response<ListResponse<MoreApps>> response) {

                // error responses (non-2xx) come without a body
                if (response.body() != null) {
                    recyclerView.setAdapter(new MoreAppsAdapter(getActivity(), response.body().result(), width));
                }

                // The dialog is checked before dismissing because it may already be closed.
                if (progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
            }

            @Override
            public void onFailure(Call<ListResponse<MoreApps>> call, Throwable t) {
                // A failed request leaves the grid empty and only closes the dialog.
                if (progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
            }
        });
    }

    @Override
    public void onDestroyView() {
        // Leaving the screen stops the request and closes its dialog while its window still exists;
        // the screen asks again when it is shown again.
        moreAppsCall.cancel();
        progressDialog.dismiss();
        super.onDestroyView();
    }
}
