/*
 * Binds albums into item_album rows. Each row gets its cover (loaded through Helper.displayImage
 * with a placeholder), its title, a song count with singular or plural wording, and its year. The
 * home flag only changes the padding of the first row. Tapping a row's root layout hands that
 * album to the listener, if one is set.
 */
package com.renbevex.taylorswiftallsongs.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.renbevex.taylorswiftallsongs.R;
import com.renbevex.taylorswiftallsongs.databinding.ItemAlbumBinding;
import com.renbevex.taylorswiftallsongs.model.AlbumModel;
import com.renbevex.taylorswiftallsongs.modul.Helper;

import java.util.ArrayList;
import java.util.List;

public class AlbumAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<AlbumModel> listitems = new ArrayList<>();
    private Context context;
    private OnItemClickListener mOnItemClickListener;
    int menu;
    private boolean whitmenu;
    private boolean home;
    public interface OnItemClickListener {
        void onItemClick(AlbumModel model);
        void onMoreClick(AlbumModel model);
    }
    public void setOnItemClickListener(final OnItemClickListener mItemClickListener) {
        this.mOnItemClickListener = mItemClickListener;
    }
    /**
     * The list is kept by reference, so edits by the caller show after the usual notify calls.
     */
    public AlbumAdapter(List<AlbumModel> listitems, Context context,boolean home) {
        this.listitems = listitems;
        this.context = context;
        this.home = home;
    }
    public class MyViewHolder extends RecyclerView.ViewHolder {
        private ItemAlbumBinding item;
        public MyViewHolder(final ItemAlbumBinding view) {
            super(view.getRoot());
            this.item = view;
        }
    }
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemAlbumBinding itemView = ItemAlbumBinding.inflate(LayoutInflater.from(parent.getContext()),parent,false);
        return new MyViewHolder(itemView);
    }
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Every holder comes from onCreateViewHolder, which builds only MyViewHolder, so the cast
        // matches.
        MyViewHolder myViewHolder = (MyViewHolder) holder;
        AlbumModel albumModel = listitems.get(position);
        // The placeholder cover shows until the remote image loads, or if it cannot.
        Helper.displayImage(context,myViewHolder.item.cover,albumModel.getImageUrl(),R.drawable.cover);
        // In home mode, position 0 gets 500 px of left padding on its root layout; a recycled
        // holder bound to any other row loses it.
        if (home && position==0){
            myViewHolder.item.mainly.setPadding(500,0,0,0);
        } else {
            myViewHolder.item.mainly.setPadding(0,0,0,0);
        }
        myViewHolder.item.title.setText(albumModel.getAlbumName());
        // Counts above 1 read "Songs", so 12 gives "12 Songs". Both 1 and 0 take the singular, as
        // in "1 Song" and "0 Song".
        if (albumModel.getTotalsong()>1){
            myViewHolder.item.songs.setText(albumModel.getTotalsong()+" Songs");
        }else{
            myViewHolder.item.songs.setText(albumModel.getTotalsong()+" Song");
        }
        myViewHolder.item.year.setText(albumModel.getYears());

        myViewHolder.item.mainly.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap with no listener set does nothing. The album passed is the one captured at
                // bind time.
                if (mOnItemClickListener != null)
                    mOnItemClickListener.onItemClick(albumModel);
            }
        });
    }
    @Override
    public int getItemCount() {
        return listitems.size();
    }
}
