/*
 * Shows the chosen photos followed by one trailing add cell, for picking up to a set number of
 * pictures. getItemCount is the photo count plus one, and getItemViewType marks only that last
 * position as the add cell, so creation and binding branch on the type. Taps go to an
 * OnItemClickListener, which must be set before rows bind, because binding only attaches click
 * handlers when one is present. getStringList returns the held list itself.
 */
package com.hs.adapter.release;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.hs.R;
import com.hs.bean.release.PhotoBean;

import java.util.List;

public class AlbumSelectedShowAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<PhotoBean> mStringList;
    private Context context;
    private LayoutInflater mLayoutInflater;
    private OnItemClickListener mOnItemClickListener;
    private static int TYPE_COMMON = 1, TYPE_ADD = 0;
    /**
     * Photo limit; the add cell is hidden once the photo count reaches it.
     */
    private int mMaxAlbum;

    public AlbumSelectedShowAdapter(Context context, List<PhotoBean> mStringList,int maxAlbum) {
        this.context = context;
        this.mStringList = mStringList;
        this.mMaxAlbum = maxAlbum;
        mLayoutInflater = LayoutInflater.from(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        if (viewType == TYPE_ADD) {
            View view = mLayoutInflater.inflate(R.layout.photo_add, parent, false);
            holder = new ItemViewHolderAdd(view);
        } else {
            View view = mLayoutInflater.inflate(R.layout.photo_item, parent, false);
            holder = new ItemViewHolderCommon(view);
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof ItemViewHolderAdd) {
            View view = ((ItemViewHolderAdd) holder).itemView;
            // Hide the add button once the album limit is reached
            if (position >= mMaxAlbum) {
               ((ItemViewHolderAdd)holder).itemView.setVisibility(View.GONE);
               // Clearing view stops a click handler being attached to the hidden cell. The add
               // cell sits at the position equal to the photo count, so with a limit of 9 and 9
               // photos it is at position 9 and hidden.
               view = null;
            }else {
                ((ItemViewHolderAdd) holder).itemView.setVisibility(View.VISIBLE);
            }
            if (mOnItemClickListener != null && view != null)
                view.setOnClickListener(v -> {
                    holder.getLayoutPosition();
                    mOnItemClickListener.onAddClick();
                });
        } else if (holder instanceof ItemViewHolderCommon) {
            // Only positions below the list size reach this branch, so get(position) stays in
            // range.
            String url = mStringList.get(position).getUrl();
            Glide.with(context)
                    .load(url)
                    .into(((ItemViewHolderCommon) holder).ivCommon);

            View view = ((ItemViewHolderCommon) holder).itemView;
            if (mOnItemClickListener != null && view != null)
                view.setOnClickListener(v -> {
                    // The position is read at tap time, not captured at bind time, so it is
                    // current even after drags have moved the row.
                    int pos = holder.getLayoutPosition();
                    mOnItemClickListener.onItemClick(holder.itemView, pos);
                });
        }
    }

    @Override
    public int getItemViewType(int position) {
        // With 3 photos, positions 0 to 2 give TYPE_COMMON and position 3 gives TYPE_ADD; an empty
        // list yields only the add cell.
        return (position == mStringList.size()) ? TYPE_ADD : TYPE_COMMON;
    }

    @Override
    public int getItemCount() {
        return mStringList.size() + 1;
    }


    static public class ItemViewHolderCommon extends RecyclerView.ViewHolder {

        private ImageView ivCommon;

        public ItemViewHolderCommon(View view) {
            super(view);
            ivCommon = (ImageView) view.findViewById(R.id.img_content);
        }
    }

    static public class ItemViewHolderAdd extends RecyclerView.ViewHolder {

        private RelativeLayout rlPhoto;

        public ItemViewHolderAdd(View view) {
            super(view);
            rlPhoto = (RelativeLayout) view.findViewById(R.id.rl_photo);
        }
    }


    public void setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }


    public interface OnItemClickListener {
        /**
         * Receives the tapped photo row and its current position; onAddClick comes from the
         * trailing add cell.
         */
        void onItemClick(View view, int position);

        void onAddClick();
    }

    public List<PhotoBean> getStringList() {
        return mStringList;
    }
}
