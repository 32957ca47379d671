package com.renbevex.taylorswiftallsongs.modul;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Item decorations for the app's lists.
 */
public class ItemDecoration {

    /**
     * Puts spacing px around every item of a grid with spanCount columns, so outer edges and gaps
     * between columns get the same width.
     */
    public static class SpaceItemDecorationGrid extends RecyclerView.ItemDecoration {
        private final int spanCount;
        private final int spacing;

        public SpaceItemDecorationGrid(int spanCount, int spacing) {
            this.spanCount = spanCount;
            this.spacing = spacing;
        }

        @Override
        public void getItemOffsets(@NonNull Rect outRect, @NonNull View view,
                @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
            int position = parent.getChildAdapterPosition(view);
            int column = position % spanCount;
            outRect.left = spacing - column * spacing / spanCount;
            outRect.right = (column + 1) * spacing / spanCount;
            if (position < spanCount) {
                outRect.top = spacing;
            }
            outRect.bottom = spacing;
        }
    }
}
