/*
 * Shows the songs saved in one user playlist and lets the user play them, act on a single song, or
 * add more. The playlist arrives as a parcelable argument. onViewCreated loads its songs from
 * RealmHelper by id, binds them to a SongAdapter, and fades the header in as the page scrolls. The
 * list field is the same object the adapter was built with, so refresh only has to notify the
 * adapter after that list changes.
 */
package com.renbevex.taylorswiftallsongs;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.renbevex.taylorswiftallsongs.adapter.SongAdapter;
import com.renbevex.taylorswiftallsongs.databinding.FragmentPlaylistDetailBinding;
import com.renbevex.taylorswiftallsongs.model.MyPlaylistModel;
import com.renbevex.taylorswiftallsongs.model.SongModel;
import com.renbevex.taylorswiftallsongs.modul.Ads;
import com.renbevex.taylorswiftallsongs.modul.Dialog;
import com.renbevex.taylorswiftallsongs.modul.Helper;
import com.renbevex.taylorswiftallsongs.modul.RealmHelper;
import com.renbevex.taylorswiftallsongs.modul.Route;

import java.util.ArrayList;
import java.util.List;

public class PlaylistDetailFragment extends Fragment {

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    /**
     * Set from the arguments in onCreate; onViewCreated reads its name, song count and id
     * directly, so the fragment must be built through newInstance.
     */
    MyPlaylistModel myPlaylistModel;
    Context context;
    SongAdapter adapter;
    /**
     * Replaced by the Realm query result in onViewCreated; the adapter, the click handler and
     * refresh all use that replaced list.
     */
    List<SongModel> list = new ArrayList<>();
    private String mParam1;
    private String mParam2;

    private FragmentPlaylistDetailBinding binding;

    public PlaylistDetailFragment() {
        // Required empty public constructor
    }

    public static PlaylistDetailFragment newInstance(MyPlaylistModel myPlaylistModel) {
        PlaylistDetailFragment fragment = new PlaylistDetailFragment();
        Bundle args = new Bundle();
        args.putParcelable(ARG_PARAM1, myPlaylistModel);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            myPlaylistModel = getArguments().getParcelable(ARG_PARAM1);

        }
        context = getContext();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = FragmentPlaylistDetailBinding.inflate(inflater, container, false);

        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.back.setOnClickListener(view1 -> {
            Route.backPress(getActivity());
        });

        binding.title.setText(myPlaylistModel.getName());
        binding.title2.setText(myPlaylistModel.getName());
        // Shows the count stored on the playlist model, for example 3 gives "3 Songs".
        binding.totalsong2.setText(myPlaylistModel.getTotalsong() + " Songs");
        binding.rv.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        binding.rv.setHasFixedSize(true);
        RealmHelper realmHelper = new RealmHelper(context);
        // The playlist id is passed as a string, for example id 7 becomes "7".
        list = realmHelper.getSongsbyPlaylistid(String.valueOf(myPlaylistModel.getId()));
        // nosong is only ever hidden, and only on a non-empty result; its starting visibility
        // comes from the layout.
        if (list.size() > 0) {
            binding.nosong.setVisibility(View.GONE);
        }
        adapter = new SongAdapter(list, context);
        adapter.setOnItemClickListener(new SongAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int pos) {
                // pos is an index into list, and the whole list goes along with it to
                // Helper.playmusic.
                Helper.playmusic(context, pos, list);
            }

            @Override
            public void onMoreClick(SongModel songModel) {
                View view2 = new View(context);
                Dialog.showplaylistbottomsheet(context, songModel, getActivity(), view2, context.getDisplay());
            }
        });
        binding.rv.setAdapter(adapter);
        binding.mainframe.setOnScrollChangeListener((View.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {

            Log.e("scroll", "x: " + scrollX);
            Log.e("scroll", "y: " + scrollY);


            // The header fades in with scroll: scrollY 100 gives alpha 50, scrollY 508 gives 254,
            // and scrollY 600 gives 300, which is capped to 255.
            int alpha = scrollY / 2;
            if (alpha > 254)
                alpha = 255;

            binding.bgtop.setAlpha(alpha);
            binding.title.setTextColor(Color.argb(alpha, 255, 255, 255));
            binding.sub.setTextColor(Color.argb(alpha, 255, 255, 255));

        });


        // Starts fully transparent to match scrollY 0 before any scroll event arrives.
        binding.bgtop.setAlpha(0);
        binding.title.setTextColor(Color.argb(0, 255, 255, 255));
        binding.sub.setTextColor(Color.argb(0, 255, 255, 255));

        binding.back.setOnClickListener(view1 -> {
            Route.backPress(getActivity());
        });
        binding.add.setOnClickListener(view1 -> {
            // The add screen gets the same playlist model, so songs chosen there are tied to this
            // playlist.
            SelectSongFragment fragment = SelectSongFragment.newInstance(myPlaylistModel);
            Route.gotofragment(getFragmentManager(), fragment);
        });

        Ads ads = new Ads(context);
        ads.showBannerAds(binding.banner, context.getDisplay(), context.getString(R.string.banner));

    }


    public void refresh() {
        // Must run after onViewCreated, because adapter and binding are set there; it shows
        // changes made to the same list object the adapter holds.
        adapter.notifyDataSetChanged();
        if (list.size() > 0) {
            binding.nosong.setVisibility(View.GONE);
        }
    }
}
