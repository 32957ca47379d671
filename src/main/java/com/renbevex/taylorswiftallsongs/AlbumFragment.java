/*
 * Fills a two-column grid by handing the shared Static.listalbum object to AlbumAdapter, so the
 * grid shows whatever that list holds when rows bind. A tap pushes AlbumDetailFragment for the
 * tapped album through Route. A scroll listener on mainframe drives the top bar's alpha and title
 * colour, both of which start fully transparent, and a banner ad loads last.
 */
package com.renbevex.taylorswiftallsongs;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;

import com.renbevex.taylorswiftallsongs.adapter.AlbumAdapter;
import com.renbevex.taylorswiftallsongs.databinding.FragmentAlbumBinding;
import com.renbevex.taylorswiftallsongs.model.AlbumModel;
import com.renbevex.taylorswiftallsongs.modul.Ads;
import com.renbevex.taylorswiftallsongs.modul.ItemDecoration;
import com.renbevex.taylorswiftallsongs.modul.Route;
import com.renbevex.taylorswiftallsongs.modul.Static;

/**
 * Two-column grid of every album of Static.listalbum; a tap opens the album's songs.
 */
public class AlbumFragment extends Fragment {

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    /**
     * Saved once in onCreate; used for the layout manager, the adapter and the ads.
     */
    Context context;
    AlbumAdapter adapter;
    private String mParam1;
    private String mParam2;

    private FragmentAlbumBinding binding;

    public AlbumFragment() {
        // Required empty public constructor
    }

    public static AlbumFragment newInstance(String param1, String param2) {
        AlbumFragment fragment = new AlbumFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
        context = getContext();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = FragmentAlbumBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.back.setOnClickListener(view1 -> {
            Route.backPress(getActivity());
        });

        binding.rv.setLayoutManager(new GridLayoutManager(context, 2));
        // The span count given to the decoration matches the grid's 2 columns, so the two values
        // must change together.
        binding.rv.addItemDecoration(new ItemDecoration.SpaceItemDecorationGrid(2, 60));
        binding.rv.setHasFixedSize(true);
        adapter = new AlbumAdapter(Static.listalbum, context, false);
        adapter.setOnItemClickListener(new AlbumAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(AlbumModel albumModel) {
                // getFragmentManager returns the manager that holds this fragment, so Route
                // receives the same stack this screen lives in.
                Route.gotofragment(getFragmentManager(), AlbumDetailFragment.newInstance(albumModel));
            }

            @Override
            public void onMoreClick(AlbumModel albumModel) {

            }
        });
        binding.rv.setAdapter(adapter);

        // The header fades in with vertical scroll as in PlaylistDetailFragment.
        binding.mainframe.setOnScrollChangeListener((View.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            // The alpha is half the scroll offset. scrollY 100 gives 50, and anything from 510 up
            // gives the cap of 255, so the bar is opaque after about 510 px.
            int alpha = scrollY / 2;
            if (alpha > 254)
                alpha = 255;
            // ImageView.setAlpha(int) takes 0 to 255, the same range Color.argb uses for the title
            // colour.
            binding.bgtop.setAlpha(alpha);
            binding.topsong.setTextColor(Color.argb(alpha, 255, 255, 255));
        });
        // The bar starts transparent because the listener fires only once the user scrolls.
        binding.bgtop.setAlpha(0);
        binding.topsong.setTextColor(Color.argb(0, 255, 255, 255));

        Ads ads = new Ads(context);
        ads.showBannerAds(binding.banner, context.getDisplay(), context.getString(R.string.banner));
    }
}
