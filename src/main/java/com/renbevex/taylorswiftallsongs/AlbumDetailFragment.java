/*
 * Shows one album and its songs. newInstance packs the AlbumModel into the arguments, onCreate
 * unpacks it, and onViewCreated fills the header from it, binds a SongAdapter to the fragment's
 * own list and starts a VolleyHelper request for the album's songs. The request's listener refills
 * that same list, so the adapter and the play handler always see the same songs. Row taps start
 * playback, the more button opens the playlist bottom sheet, and a banner ad loads last.
 */
package com.renbevex.taylorswiftallsongs;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.renbevex.taylorswiftallsongs.adapter.SongAdapter;
import com.renbevex.taylorswiftallsongs.databinding.FragmentAlbumDetailBinding;
import com.renbevex.taylorswiftallsongs.model.AlbumModel;
import com.renbevex.taylorswiftallsongs.model.SongModel;
import com.renbevex.taylorswiftallsongs.modul.Ads;
import com.renbevex.taylorswiftallsongs.modul.Config;
import com.renbevex.taylorswiftallsongs.modul.Dialog;
import com.renbevex.taylorswiftallsongs.modul.Helper;
import com.renbevex.taylorswiftallsongs.modul.Route;
import com.renbevex.taylorswiftallsongs.modul.VolleyHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows one album, passed in as a Parcelable under ARG_PARAM1, with the songs fetched for its id.
 */
public class AlbumDetailFragment extends Fragment {

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    /**
     * This is null if no arguments were set, and onViewCreated reads it without a check, so the
     * fragment has to be made through newInstance.
     */
    AlbumModel albumModel;
    /**
     * Saved once in onCreate; the image loads, adapter, dialog and ads later in this fragment all
     * use it.
     */
    Context context;
    SongAdapter adapter;
    /**
     * Owned by this fragment and shared with the adapter and the play handler; it stays empty
     * until the album's songs arrive.
     */
    List<SongModel> list = new ArrayList<>();

    private FragmentAlbumDetailBinding binding;

    public AlbumDetailFragment() {
        // Required empty public constructor
    }

    public static AlbumDetailFragment newInstance(AlbumModel albumModel) {
        AlbumDetailFragment fragment = new AlbumDetailFragment();
        Bundle args = new Bundle();
        // The AlbumModel goes in as a Parcelable, which lets it survive the fragment being
        // recreated from saved state.
        args.putParcelable(ARG_PARAM1, albumModel);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            albumModel = getArguments().getParcelable(ARG_PARAM1);
        }
        context = getContext();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = FragmentAlbumDetailBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.back.setOnClickListener(view1 -> {
            Route.backPress(getActivity());
        });

        Helper.displayImage(context, binding.cover, albumModel.getImageUrl(), R.drawable.albumcover);
        Helper.displayImageBlur(context, binding.bgcover, albumModel.getImageUrl(), R.drawable.albumcover);
        binding.title.setText(albumModel.getAlbumName());
        binding.albumtitle.setText(albumModel.getAlbumName());
        binding.year.setText(albumModel.getYears());
        binding.des.setText(albumModel.getDes());
        // Worded as AlbumAdapter words it: only counts above 1 use the plural.
        if (albumModel.getTotalsong() > 1) {
            binding.songs.setText(albumModel.getTotalsong() + " Songs");
        } else {
            // A count of 0 also takes this branch and reads "0 Song"; a count of 12 takes the
            // branch above and reads "12 Songs".
            binding.songs.setText(albumModel.getTotalsong() + " Song");
        }

        binding.rv.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        binding.rv.setHasFixedSize(true);
        adapter = new SongAdapter(list, context);
        adapter.setOnItemClickListener(new SongAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int pos) {
                // pos indexes this album's list, so playback stays within the album.
                Helper.playmusic(context, pos, list);
            }

            @Override
            public void onMoreClick(SongModel songModel) {
                // A new View that sits in no layout is handed to the bottom sheet as its view
                // argument.
                View view2 = new View(context);
                // Context.getDisplay() exists only from API level 30 and needs a Context tied to a
                // display, such as the host activity.
                Dialog.showplaylistbottomsheet(context, songModel, getActivity(), view2, context.getDisplay());
            }
        });
        binding.rv.setAdapter(adapter);

        // getsong is started before the listener is set, so the songs reach the list only if the
        // result is delivered after this method returns.
        VolleyHelper volleyHelper = new VolleyHelper();
        // The album id is appended to Config.ALBUMSONG, so an id of 7 yields ALBUMSONG followed by
        // "7".
        volleyHelper.getsong(context, Config.ALBUMSONG + albumModel.getId());
        volleyHelper.setMySonglistener(new VolleyHelper.MySonglistener() {
            @Override
            public void onsuccess(List<SongModel> songs) {
                // The adapter holds this same list object, so it is refilled in place.
                list.clear();
                list.addAll(songs);
                adapter.notifyDataSetChanged();
            }
        });

        Ads ads = new Ads(context);
        ads.showBannerAds(binding.banner, context.getDisplay(), context.getString(R.string.banner));
    }
}
