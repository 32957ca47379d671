/*
 * Shows the full song list with title, duration and cover, and highlights the row whose id matches
 * MusicService.currentsongModel. Row taps go to onItemClick with the bound position, and the more
 * button goes to onMoreClick with the song. The first bind creates one Helper, and every bind
 * gives it a callback whose onPrepare redraws all rows, which moves the highlight. Each bind sets
 * every styled view in both branches, because recycled holders carry the look of their last song.
 */
package com.renbevex.taylorswiftallsongs.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.renbevex.taylorswiftallsongs.R;
import com.renbevex.taylorswiftallsongs.databinding.ItemSongBinding;
import com.renbevex.taylorswiftallsongs.model.SongModel;
import com.renbevex.taylorswiftallsongs.modul.Helper;
import com.renbevex.taylorswiftallsongs.modul.MusicService;

import java.util.ArrayList;
import java.util.List;

public class SongAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Replaced by the constructor's list, whose object is kept as is.
     */
    private List<SongModel> listitems = new ArrayList<>();
    private Context context;
    private Helper helper;
    private OnItemClickListener mOnItemClickListener;
    /**
     * Read only by the row click log.
     */
    int selectedKey = -1;
    int menu;

    public SongAdapter(List<SongModel> listitems, Context context) {
        this.listitems = listitems;
        this.context = context;
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
        void onMoreClick(SongModel songModel);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating against parent without attaching lets RecyclerView add the row itself.
        ItemSongBinding item = ItemSongBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new MyViewHolder(item);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        MyViewHolder myHolder = (MyViewHolder) holder;
        final SongModel songModel = listitems.get(position);

        // The first bind sets up the adapter's one Helper, whose onPrepare refreshes all rows, so
        // the highlight moves when a new song is prepared. Other signals are ignored.
        if (helper == null) {
            helper = new Helper();
            helper.getlocalbroadcaster(context);
        }
        // This runs on every bind, handing the shared Helper a new callback each time.
        helper.setOnReceivedSignal(new Helper.OnReceivedSignal() {
            @Override
            public void onPrepare() {
                notifyDataSetChanged();
            }

            @Override
            public void onGetduration(String curstr, int percent) {

            }

            @Override
            public void onPause() {

            }

            @Override
            public void onResume() {

            }

            @Override
            public void onPlaying() {

            }
        });

        myHolder.item.title.setText(songModel.getTitle());
        myHolder.item.duration.setText(songModel.getDuration());
        Helper.displayImage(context,
                myHolder.item.cover,
                songModel.getImageurl(),
                R.drawable.cover);

        myHolder.item.mainly.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.e("xxxxxxx", "click" + selectedKey);
                // Taps are ignored until a listener is set.
                if (mOnItemClickListener != null) {
                    // This uses the position captured when the row was bound.
                    mOnItemClickListener.onItemClick(position);
                }
            }
        });

        myHolder.item.more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Unlike the row tap, this calls the listener without a null check, so one must be
                // set before the more button is tapped.
                mOnItemClickListener.onMoreClick(songModel);
            }
        });

        // Highlight the song that is currently playing
        try {
            // currentsongModel is a static field read at bind time. If reading its id throws, the
            // empty catch skips styling, and the row keeps its previous colours.
            if (songModel.getId() == MusicService.currentsongModel.getId()) {
                myHolder.item.title.setTextColor(ContextCompat.getColor(context, R.color.orange));
                myHolder.item.duration.setTextColor(ContextCompat.getColor(context, R.color.orange));
                myHolder.item.lirik.setImageResource(R.drawable.ic_lirik_selected);
                myHolder.item.bullet.setImageResource(R.drawable.ic_bullet_selected);
                myHolder.item.filter.setImageResource(R.drawable.ic_rectangle_orange);
                myHolder.item.line.setVisibility(View.VISIBLE);
            } else {
                // Every view the playing branch changes is reset here: filter, both text colours,
                // line, lyric and bullet icons. For example, a holder that last showed the playing
                // song and is reused for another song returns to white with the line hidden.
                myHolder.item.filter.setImageResource(R.drawable.ic_rectangle_grey);
                myHolder.item.title.setTextColor(ContextCompat.getColor(context, R.color.white));
                myHolder.item.duration.setTextColor(ContextCompat.getColor(context, R.color.white));
                myHolder.item.line.setVisibility(View.GONE);
                myHolder.item.lirik.setImageResource(R.drawable.ic_lirik_white);
                myHolder.item.bullet.setImageResource(R.drawable.ic_bullet);
            }
        } catch (Exception e) {}
    }
    @Override
    public int getItemCount() {
        return listitems.size();
    }

    /**
     * Holds the generated binding so the bind code can reach the title, duration, cover, more,
     * highlight and icon views.
     */
    public static class MyViewHolder extends RecyclerView.ViewHolder {

        private ItemSongBinding item;

        public MyViewHolder(ItemSongBinding binding) {
            super(binding.getRoot());
            this.item = binding;
        }
    }
}
