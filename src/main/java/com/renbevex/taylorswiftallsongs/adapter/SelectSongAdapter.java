/*
 * Lets the user tick songs from a list, keeping the picks in listselected, which the row
 * checkboxes, selectAll and unselectall all read and change. Each bind sets the checkbox from
 * listselected, so recycled rows show the right state. Ticks and selectAll report the new
 * selection size through onCheckboxselected, while unselectall only redraws. isSelectedAll records
 * that selectAll filled the selection, and while it is set a tick adds nothing.
 */
package com.renbevex.taylorswiftallsongs.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.recyclerview.widget.RecyclerView;

import com.renbevex.taylorswiftallsongs.R;
import com.renbevex.taylorswiftallsongs.databinding.ItemSelectSongBinding;
import com.renbevex.taylorswiftallsongs.model.SongModel;
import com.renbevex.taylorswiftallsongs.modul.Helper;

import java.util.ArrayList;
import java.util.List;

public class SelectSongAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<SongModel> listitems = new ArrayList<>();
    private Context context;
    private OnItemClickListener mOnItemClickListener;
    int selectedKey = -1;
    int menu;
    /**
     * Membership is tested with List.contains and List.remove, so a song matches by SongModel's
     * equals.
     */
    List<SongModel> listselected = new ArrayList<>();

    /**
     * Set by selectAll and cleared by unselectall or by any untick.
     */
    boolean isSelectedAll = false;

    public SelectSongAdapter(List<SongModel> listitems, Context context) {
        this.listitems = listitems;
        this.context = context;
    }

    public boolean isSelectedAll() {
        return isSelectedAll;
    }

    /**
     * Returns the live list the adapter changes, not a copy, so callers see later picks too.
     */
    public List<SongModel> getListselected() {
        return listselected;
    }

    public interface OnItemClickListener {
        /**
         * Receives the number of selected songs after each change.
         */
        void onCheckboxselected(int selected);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemSelectSongBinding item = ItemSelectSongBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new MyViewHolder(item);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        MyViewHolder myHolder = (MyViewHolder) holder;
        final SongModel songModel = listitems.get(position);

        myHolder.item.title.setText(songModel.getTitle());
        myHolder.item.duration.setText(songModel.getDuration());
        Helper.displayImage(context,
                myHolder.item.cover,
                songModel.getImageurl(),
                R.drawable.cover);

        // Detach the old listener so restoring the checked state doesn't trigger it
        myHolder.item.checkBox.setOnCheckedChangeListener(null);
        // For example, a song picked and then scrolled off screen comes back checked, because it
        // is still in listselected.
        myHolder.item.checkBox.setChecked(listselected.contains(songModel));

        myHolder.item.checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // While select-all is on, ticks are ignored, since listselected already holds every
                // song; an untick ends select-all and takes its song out like any other.
                if (!isChecked) isSelectedAll = false;
                if (!isSelectedAll) {
                    if (isChecked) {
                        // A box can only be ticked while unchecked, and bind unchecks it only when
                        // the song is absent, so a song is not added twice this way.
                        listselected.add(songModel);
                        Log.e("xxxxxxx", "added: " + songModel.getId());
                    } else {
                        listselected.remove(songModel);
                        Log.e("xxxxxxx", "remove: " + songModel.getId());
                    }
                    // No null check here, so setOnItemClickListener must be called before the user
                    // can tick a box.
                    mOnItemClickListener.onCheckboxselected(listselected.size());
                }
            }
        });

    }
    @Override
    public int getItemCount() {
        return listitems.size();
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {
        private ItemSelectSongBinding item;
        public MyViewHolder(ItemSelectSongBinding binding) {
            super(binding.getRoot());
            this.item = binding;
        }
    }

    /**
     * Clearing first keeps the list free of duplicates before every song is added. For example,
     * with 12 songs the listener gets 12.
     */
    public void selectAll() {
        listselected.clear();
        listselected.addAll(listitems);
        mOnItemClickListener.onCheckboxselected(listitems.size());
        // The flag is set after the callback, so isSelectedAll() still returns false while the
        // listener runs.
        isSelectedAll = true;

        // Rows rebind as checked, and because bind detaches the listener before setChecked, no
        // per-row callbacks fire.
        notifyDataSetChanged();
    }

    /**
     * The listener is not told of this change, so a caller showing the count must reset it itself.
     */
    public void unselectall() {
        listselected.clear();
        isSelectedAll = false;

        notifyDataSetChanged();
    }
}
