/*
 * Shows the whole shared Static.listnewmusic in a vertical list. The adapter, the row tap and the
 * play button all use that one list, so a row position is also the index handed to
 * Helper.playmusic. The play button starts at the first song and the more button opens the
 * playlist bottom sheet. As in AlbumFragment, a scroll listener fades in the top bar from full
 * transparency, and a banner ad loads last.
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
import androidx.recyclerview.widget.LinearLayoutManager;

import com.renbevex.taylorswiftallsongs.adapter.SongAdapter;
import com.renbevex.taylorswiftallsongs.databinding.FragmentAllSongBinding;
import com.renbevex.taylorswiftallsongs.model.SongModel;
import com.renbevex.taylorswiftallsongs.modul.Ads;
import com.renbevex.taylorswiftallsongs.modul.Dialog;
import com.renbevex.taylorswiftallsongs.modul.Helper;
import com.renbevex.taylorswiftallsongs.modul.Route;
import com.renbevex.taylorswiftallsongs.modul.Static;

/**
 * Lists every song of Static.listnewmusic, the whole list that the home screen keeps.
 */
public class AllSongFragment extends Fragment {

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    /**
     * Saved once in onCreate; every later call in this fragment uses it.
     */
    Context context;
    SongAdapter adapter;
    private String mParam1;
    private String mParam2;

    private FragmentAllSongBinding binding;

    public AllSongFragment() {
        // Required empty public constructor
    }

    public static AllSongFragment newInstance(String param1, String param2) {
        AllSongFragment fragment = new AllSongFragment();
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
        binding = FragmentAllSongBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.back.setOnClickListener(view1 -> {
            Route.backPress(getActivity());
        });

        binding.rv.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        binding.rv.setHasFixedSize(true);
        adapter = new SongAdapter(Static.listnewmusic, context);
        adapter.setOnItemClickListener(new SongAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int pos) {
                // pos indexes Static.listnewmusic, the list the adapter shows, so playback runs
                // over the whole song list.
                Helper.playmusic(context, pos, Static.listnewmusic);
            }

            @Override
            public void onMoreClick(SongModel songModel) {
                // A fresh View that sits in no layout serves as the view argument of the bottom
                // sheet.
                View view2 = new View(context);
                Dialog.showplaylistbottomsheet(context, songModel, getActivity(), view2, context.getDisplay());
            }
        });
        binding.rv.setAdapter(adapter);

        binding.play.setOnClickListener(view1 -> {
            // Playback is skipped while the list is still empty, since index 0 would not exist.
            if (Static.listnewmusic.size() > 0) {
                Helper.playmusic(context, 0, Static.listnewmusic);
            }
        });

        // The header fades in with vertical scroll as in PlaylistDetailFragment.
        binding.mainframe.setOnScrollChangeListener((View.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            // scrollY 300 gives 150; from 510 up the value is held at 255, fully opaque.
            int alpha = scrollY / 2;
            if (alpha > 254)
                alpha = 255;
            binding.bgtop.setAlpha(alpha);
            binding.topsong.setTextColor(Color.argb(alpha, 255, 255, 255));
        });
        // The bar stays transparent until the first scroll event.
        binding.bgtop.setAlpha(0);
        binding.topsong.setTextColor(Color.argb(0, 255, 255, 255));

        Ads ads = new Ads(context);
        ads.showBannerAds(binding.banner, context.getDisplay(), context.getString(R.string.banner));
    }
}
