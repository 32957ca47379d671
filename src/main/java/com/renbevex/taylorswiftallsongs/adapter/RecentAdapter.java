/*
 * Shows recently played songs as rows with title, artist and cover image, and passes row taps to a
 * listener by position. The first bind creates one Helper and hooks it to the context through
 * getlocalbroadcaster. Every bind then gives that Helper a new signal callback whose onPrepare
 * redraws the whole list. The constructor keeps the caller's list object itself, so the caller's
 * later edits show only after a notify call.
 */
package com.renbevex.taylorswiftallsongs.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.renbevex.taylorswiftallsongs.R;
import com.renbevex.taylorswiftallsongs.databinding.ItemRecentBinding;
import com.renbevex.taylorswiftallsongs.model.SongModel;
import com.renbevex.taylorswiftallsongs.modul.Helper;

import java.util.ArrayList;
import java.util.List;

public class RecentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The empty list here is replaced by the constructor's argument, so it is never the one
     * displayed.
     */
    private List<SongModel> listitems = new ArrayList<>();
    private Context context;
    private Helper helper;
    private OnItemClickListener mOnItemClickListener;
    int selectedKey = -1;
    int menu;

    /**
     * Both arguments are stored as given; context is used later for the Helper and image loading.
     */
    public RecentAdapter(List<SongModel> listitems, Context context) {
        this.listitems = listitems;
        this.context = context;
    }

    /**
     * onMoreClick is part of the contract, but this adapter only ever calls onItemClick.
     */
    public interface OnItemClickListener {
        void onItemClick(int position);
        void onMoreClick(SongModel songModel);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing parent with attachToParent false lets the row take the parent's layout params
        // while RecyclerView attaches the view itself.
        ItemRecentBinding item = ItemRecentBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new MyViewHolder(item);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        MyViewHolder myHolder = (MyViewHolder) holder;
        final SongModel model = listitems.get(position);

        // The first bind sets up the adapter's one Helper. Its onPrepare callback refreshes the
        // whole list so the rows are redrawn, and the other playback signals are ignored here.
        if (helper == null) {
            helper = new Helper();
            helper.getlocalbroadcaster(context);
        }
        // This runs on every bind, not just the first, handing the same Helper a fresh anonymous
        // callback each time.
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

        myHolder.item.title.setText(model.getTitle());
        myHolder.item.artist.setText(model.getArtist());
        // The image URL comes from the model, and R.drawable.cover is passed as the drawable
        // resource to use with it.
        Helper.displayImage(context,
                myHolder.item.cover,
                model.getImageurl(),
                R.drawable.cover);

        myHolder.item.mainly.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.e("xxxxxxx", "click" + selectedKey);
                // Taps that come before setOnItemClickListener is called are dropped.
                if (mOnItemClickListener != null) {
                    // This is the position captured when the row was bound, through the final
                    // parameter, not one read from the holder at tap time.
                    mOnItemClickListener.onItemClick(position);
                }
            }
        });

    }
    @Override
    public int getItemCount() {
        // The count always follows the size of the list given to the constructor.
        return listitems.size();
    }

    /**
     * Keeping the generated binding lets onBindViewHolder reach the row's views directly.
     */
    public static class MyViewHolder extends RecyclerView.ViewHolder {

        private ItemRecentBinding item;

        public MyViewHolder(ItemRecentBinding binding) {
            super(binding.getRoot());
            this.item = binding;
        }
    }
}
