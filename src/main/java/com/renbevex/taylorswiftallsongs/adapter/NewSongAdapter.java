/*
 * Binds songs into item_newsong rows with title, duration, artist and cover. The song whose id
 * matches MusicService.currentsongModel is marked in orange with a selected play icon; all others
 * are drawn white. A Helper created on the first bind listens for local broadcasts. Its onPrepare
 * callback rebinds every row, so the highlight follows the song being prepared. Tapping a row
 * reports its position, and the more button reports the song itself.
 */
package com.renbevex.taylorswiftallsongs.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.renbevex.taylorswiftallsongs.R;
import com.renbevex.taylorswiftallsongs.databinding.ItemNewsongBinding;
import com.renbevex.taylorswiftallsongs.model.SongModel;
import com.renbevex.taylorswiftallsongs.modul.Helper;
import com.renbevex.taylorswiftallsongs.modul.MusicService;

import java.util.ArrayList;
import java.util.List;

public class NewSongAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<SongModel> listitems = new ArrayList<>();
    private Context context;
    private Helper helper;
    private OnItemClickListener mOnItemClickListener;
    int menu;
    int selectedKey = -1;
    public interface OnItemClickListener {
        void onItemClick(int position);
        void onMoreClick(SongModel songModel);
    }
    public void setOnItemClickListener(final OnItemClickListener mItemClickListener) {
        this.mOnItemClickListener = mItemClickListener;
    }
    public NewSongAdapter(List<SongModel> listitems, Context context) {
        this.listitems = listitems;
        this.context = context;
    }
    public class MyViewHolder extends RecyclerView.ViewHolder {
        private ItemNewsongBinding item;
        public MyViewHolder(final ItemNewsongBinding view) {
            super(view.getRoot());
            this.item = view;
        }
    }
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemNewsongBinding itemView = ItemNewsongBinding.inflate(LayoutInflater.from(parent.getContext()),parent,false);
        return new MyViewHolder(itemView);
    }
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        MyViewHolder myViewHolder = (MyViewHolder) holder;
        SongModel songModel = listitems.get(position);
        // The first bind registers the adapter's one Helper broadcast callback. Only onPrepare acts
        // on it, rebinding all rows so the orange highlight moves to the newly prepared song.
        if (helper == null) {
            helper = new Helper();
            helper.getlocalbroadcaster(context);
        }
        // Each bind installs a new callback object that replaces the previous one. All of them do
        // the same thing, so the most recent one is what reacts to broadcasts.
        helper.setOnReceivedSignal(new Helper.OnReceivedSignal() {
            @Override
            public void onPlaying() {

            }
            @Override
            public void onResume() {

            }
            @Override
            public void onPause() {

            }
            @Override
            public void onGetduration(String time, int progress) {

            }
            @Override
            public void onPrepare() {
                notifyDataSetChanged();
            }
        });
        myViewHolder.item.title.setText(songModel.getTitle());
        myViewHolder.item.duration.setText(songModel.getDuration());
        myViewHolder.item.artist.setText(songModel.getArtist());
        Helper.displayImage(context,myViewHolder.item.cover,songModel.getImageurl(),R.drawable.cover);
        myViewHolder.item.mainly.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.e("xxxxxxx", "click"+selectedKey );
                if (mOnItemClickListener != null)
                    mOnItemClickListener.onItemClick(position);
            }
        });
        myViewHolder.item.more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Called without a null check, so a listener must be set before the more button
                // can be tapped.
                mOnItemClickListener.onMoreClick(songModel);
            }
        });
        // If anything in this check throws, the catch swallows it and the row keeps the colours
        // and icon it already had.
        try {
            if(songModel.getId() == MusicService.currentsongModel.getId())
            {
                myViewHolder.item.title.setTextColor(ContextCompat.getColor(context,R.color.orange));
                myViewHolder.item.duration.setTextColor(ContextCompat.getColor(context,R.color.orange));
                myViewHolder.item.artist.setTextColor(ContextCompat.getColor(context,R.color.orange));
                myViewHolder.item.more.setImageResource(R.drawable.ic_play_selected);
            }
            else {
                // Non-current rows are set back to white explicitly, because a reused holder may
                // still carry the orange style from an earlier song.
                myViewHolder.item.title.setTextColor(ContextCompat.getColor(context,R.color.white));
                myViewHolder.item.duration.setTextColor(ContextCompat.getColor(context,R.color.white));
                myViewHolder.item.artist.setTextColor(ContextCompat.getColor(context,R.color.white));
                myViewHolder.item.more.setImageResource(R.drawable.ic_playsong);

            }
        }catch (Exception e){
        }
    }
    @Override
    public int getItemCount() {
        return listitems.size();
    }
}
