/*
 * Supplies pages to the auto image slider, each showing a SliderModel's title, subtitle and
 * drawable image. renewItems, deleteItem and addItem change the page list and call
 * notifyDataSetChanged so the slider redraws. The constructor and renewItems keep the caller's
 * list object, so deleteItem and addItem change that same list.
 */
package com.renbevex.taylorswiftallsongs.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.renbevex.taylorswiftallsongs.databinding.ItemSliderBinding;
import com.renbevex.taylorswiftallsongs.model.SliderModel;
import com.smarteist.autoimageslider.SliderViewAdapter;

import java.util.ArrayList;
import java.util.List;

public class SliderAdapter extends SliderViewAdapter<SliderAdapter.SliderAdapterVH> {

    private Context context;
    private List<SliderModel> mSliderItems = new ArrayList<>();

    public SliderAdapter(Context context, List<SliderModel> models) {
        this.context = context;
        this.mSliderItems = models;
    }

    /**
     * Swaps in the new list object itself rather than copying its items.
     */
    public void renewItems(List<SliderModel> models) {
        this.mSliderItems = models;
        notifyDataSetChanged();
    }

    public void deleteItem(int position) {
        // List.remove(int) throws IndexOutOfBoundsException for a position outside the list.
        this.mSliderItems.remove(position);
        notifyDataSetChanged();
    }

    public void addItem(SliderModel model) {
        this.mSliderItems.add(model);
        notifyDataSetChanged();
    }

    @Override
    public SliderAdapterVH onCreateViewHolder(ViewGroup parent) {
        ItemSliderBinding item = ItemSliderBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new SliderAdapterVH(item);
    }

    @Override
    public void onBindViewHolder(SliderAdapterVH viewHolder, int position) {
        final SliderModel model = mSliderItems.get(position);

        viewHolder.item.title.setText(model.getTitle());
        viewHolder.item.subtitle.setText(model.getSubs());
        // getImagedraw supplies a drawable resource id, not a URL, so no image loading is
        // involved.
        viewHolder.item.cover.setImageResource(model.getImagedraw());

    }

    @Override
    public int getCount() {
        return mSliderItems.size();
    }

    /**
     * This is a non-static inner class, so every holder keeps a reference to its adapter.
     */
    class SliderAdapterVH extends SliderViewAdapter.ViewHolder {

        ItemSliderBinding item;

        public SliderAdapterVH(ItemSliderBinding item) {
            super(item.getRoot());
            this.item = item;
        }
    }
}
