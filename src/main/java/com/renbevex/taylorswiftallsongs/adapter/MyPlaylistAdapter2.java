/*
 * Binds playlists into item_playlist_h rows with the name and a singular or plural song count.
 * Tapping a row passes the playlist and its bind-time position to the listener, if one is set. The
 * interface declares onMenuClick, but this adapter only ever calls onItemClick.
 */
package com.renbevex.taylorswiftallsongs.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.renbevex.taylorswiftallsongs.databinding.ItemPlaylistHBinding;
import com.renbevex.taylorswiftallsongs.model.MyPlaylistModel;

import java.util.ArrayList;
import java.util.List;

public class MyPlaylistAdapter2 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<MyPlaylistModel> list = new ArrayList<>();
    private final Context ctx;
    private OnItemClickListener mOnItemClickListener;
    public interface OnItemClickListener {
        void onItemClick(MyPlaylistModel model,int position);
        void onMenuClick(MyPlaylistModel model, int position);
    }
    public void setOnItemClickListener(final OnItemClickListener mItemClickListener) {
        this.mOnItemClickListener = mItemClickListener;
    }
    /**
     * The list is kept by reference, so the caller's changes show after a notify.
     */
    public MyPlaylistAdapter2(Context context, List<MyPlaylistModel> items) {
        this.list = items;
        ctx = context;
    }
    public class OriginalViewHolder extends RecyclerView.ViewHolder {
        private ItemPlaylistHBinding item;
        public OriginalViewHolder(ItemPlaylistHBinding binding) {
            super(binding.getRoot());
            this.item = binding;
        }
    }
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemPlaylistHBinding itemView = ItemPlaylistHBinding.inflate(LayoutInflater.from(parent.getContext()),parent,false);
        return new OriginalViewHolder(itemView);
    }
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        final MyPlaylistModel obj = list.get(position);
        // Every holder comes from onCreateViewHolder, which builds only OriginalViewHolder, so the
        // cast matches.
        OriginalViewHolder h = (OriginalViewHolder) holder;
        h.item.title.setText(obj.getName());
        // 0 and 1 take "Song". From 2 upward the text reads "Songs", as in "5 Songs".
        if (obj.getTotalsong()<2){
            h.item.totalsongs.setText(obj.getTotalsong()+" Song");
        }else {
            h.item.totalsongs.setText(obj.getTotalsong()+" Songs");
        }
        h.item.mainly.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A tap with no listener set is ignored.
                if (mOnItemClickListener!=null){
                    mOnItemClickListener.onItemClick(obj,position);
                }
            }
        });
    }
    @Override
    public int getItemCount() {
        return list.size();
    }
}
