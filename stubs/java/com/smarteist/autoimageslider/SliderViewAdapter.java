// Stand-in for com.smarteist.autoimageslider.SliderViewAdapter (an image slider library no registry
// here serves): makes and fills the page view that a SliderView shows.
package com.smarteist.autoimageslider;

import android.view.View;
import android.view.ViewGroup;

public abstract class SliderViewAdapter<VH extends SliderViewAdapter.ViewHolder> {

    public abstract static class ViewHolder {
        public final View itemView;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }
    }

    SliderView sliderView;

    public abstract VH onCreateViewHolder(ViewGroup parent);

    public abstract void onBindViewHolder(VH viewHolder, int position);

    public abstract int getCount();

    /** Makes the SliderView that shows this adapter fill its page again. */
    public void notifyDataSetChanged() {
        if (sliderView != null) sliderView.show();
    }
}
