/*
 * Lets the user reorder photos in AlbumSelectedShowAdapter by dragging, and reports the new order
 * once scrolling settles. Drags may go in four directions, and no swipe directions are given.
 * onMove edits the list and notifies the adapter, and clearView installs a scroll listener that
 * refreshes the adapter and calls OnItemMoveListener when the list goes idle. Dragging stays off
 * until setItemSwipeEnabled(true).
 */
package com.hs.adapter.release;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public class RVItemTouchHelper<T> extends ItemTouchHelper.Callback {

    /**
     * Should be the list the adapter displays, so positions from onMove index the items that are
     * drawn.
     */
    private List<T> data;
    private AlbumSelectedShowAdapter adapter;
    private boolean enabled = false;
    private OnItemMoveListener listener;
    private RecyclerView.OnScrollListener scrollListener;


    public RVItemTouchHelper(List<T> data, AlbumSelectedShowAdapter adapter) {
        this.data = data;
        this.adapter = adapter;
    }

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        int dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
        int swipeFlags = 0;
        return makeMovementFlags(dragFlags, swipeFlags);
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        int dragPosition = viewHolder.getAdapterPosition();
        int targetPosition = target.getAdapterPosition();

        // Both positions must lie inside the photo list, which keeps the trailing add cell at
        // data.size() from being moved or swapped with; with 3 photos, a move from 1 to 3 is
        // ignored.
        if (dragPosition < data.size() && targetPosition < data.size()) {
            T t = data.get(dragPosition);
            // Remove then insert shifts the items in between: moving 0 to 2 in [a,b,c] gives
            // [b,c,a].
            data.remove(dragPosition);
            data.add(targetPosition, t);
            adapter.notifyItemMoved(dragPosition, targetPosition);
        }

        return true;
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int i) {

    }


    @Override
    public boolean isItemViewSwipeEnabled() {
        return enabled;
    }

    @Override
    public boolean isLongPressDragEnabled() {
        // One flag drives both long-press dragging and swiping; swipes still cannot start because
        // no swipe directions are granted.
        return enabled;
    }

    public void setItemSwipeEnabled(boolean swipeEnable) {
        this.enabled = swipeEnable;
    }

    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        super.onSelectedChanged(viewHolder, actionState);
        if (actionState != ItemTouchHelper.ACTION_STATE_IDLE) {
            viewHolder.itemView.setScaleX(1f);
            viewHolder.itemView.setScaleY(1f);
        }
    }

    @Override
    public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        super.clearView(recyclerView, viewHolder);
        viewHolder.itemView.setScaleX(1f);
        viewHolder.itemView.setScaleY(1f);
        if (scrollListener != null) {
            // Removing the previous listener keeps one from piling up per finished drag.
            recyclerView.removeOnScrollListener(scrollListener);
        }
        scrollListener = new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // The listener stays attached after firing, so each later change to idle repeats
                // the refresh and callback until the next drag replaces it.
                if (newState == RecyclerView.SCROLL_STATE_IDLE){
                    adapter.notifyDataSetChanged();
                    if (listener != null){
                        listener.moveListener(data);
                    }
                }
            }
        };
        recyclerView.addOnScrollListener(scrollListener);
    }

    //提供一个自定义的监听方法的对外方法
    public void setOnItemMoveListener(OnItemMoveListener listener){
        this.listener = listener;
    }

    //在移动完毕后提供一个数据源给监听器
    public interface OnItemMoveListener{
        <T> void moveListener(T data);
    }



}
