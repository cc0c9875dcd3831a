/*
 * Lists other apps as cards, each with a name and an icon. Glide loads the icon from the entry's
 * image address into a square whose side is the size given to the constructor. Tapping a card
 * passes the entry's app address to Util.openApp with the hosting activity.
 */
package chemistry.dictionary.adapter;

import android.app.Activity;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import chemistry.dictionary.model.MoreApps;
import chemistry.dictionary.util.Util;
import chemistry.dictionary.word.R;

import com.bumptech.glide.Glide;

import java.util.ArrayList;

public class MoreAppsAdapter extends RecyclerView.Adapter<MoreAppsAdapter.MoreAppsViewHolder> {

    private ArrayList<MoreApps> moreAppsArrayList;
    private Activity activity;
    /**
     * Side length of each icon; the fragment derives it from the device width.
     */
    private int width;

    public MoreAppsAdapter(Activity activity, ArrayList<MoreApps> moreAppsArrayList, int width) {
        this.moreAppsArrayList = moreAppsArrayList;
        this.activity = activity;
        this.width = width;
    }

    @Override
    public int getItemCount() {
        return moreAppsArrayList.size();
    }

    @Override
    public void onBindViewHolder(MoreAppsViewHolder moreAppsViewHolder, int position) {

        final MoreApps moreApps = moreAppsArrayList.get(position);
        moreAppsViewHolder.tvAppName.setText(moreApps.getAppname());

        // The WRAP_CONTENT and MATCH_PARENT values are overwritten on the next two lines, so the
        // icon becomes a width-by-width square; with a width of 524 it is 524 by 524.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
        params.height = width;
        params.width = width;
        moreAppsViewHolder.ivAppIcon.setLayoutParams(params);
        // Glide ties the load to the activity's lifecycle and replaces any request still loading
        // into this recycled view.
        Glide.with(activity).load(moreApps.getAppimg()).into(moreAppsViewHolder.ivAppIcon);

        // The listener is reset on each bind, so a reused card opens the app of its current entry.
        moreAppsViewHolder.cardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Util.openApp(activity, moreApps.getAppurl());
            }
        });
    }

    @Override
    public MoreAppsViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View itemView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.row_more_app, viewGroup, false);
        return new MoreAppsViewHolder(itemView);
    }

    static class MoreAppsViewHolder extends RecyclerView.ViewHolder {
        private CardView cardView;
        private ImageView ivAppIcon;
        private TextView tvAppName;

        MoreAppsViewHolder(View view) {
            super(view);
            cardView = view.findViewById(R.id.card_view);
            ivAppIcon = view.findViewById(R.id.iv_appIcon);
            tvAppName = view.findViewById(R.id.tv_appName);
            view.setTag(view);
        }
    }

}
