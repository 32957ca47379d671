/*
 * Lists every saved playlist in a two-column grid and lets the user create, open or manage one.
 * onViewCreated loads all playlists from RealmHelper, toggles the empty-state view and hands the
 * list to a MyPlaylistAdapter. The create dialog and the per-playlist bottom dialog both receive
 * that adapter, and the create dialog also gets the nosong view. Tapping a playlist opens
 * PlaylistDetailFragment under the tag "pdetail".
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
import androidx.recyclerview.widget.GridLayoutManager;

import com.renbevex.taylorswiftallsongs.adapter.MyPlaylistAdapter;
import com.renbevex.taylorswiftallsongs.databinding.FragmentPlaylistBinding;
import com.renbevex.taylorswiftallsongs.model.MyPlaylistModel;
import com.renbevex.taylorswiftallsongs.model.SongModel;
import com.renbevex.taylorswiftallsongs.modul.Ads;
import com.renbevex.taylorswiftallsongs.modul.Dialog;
import com.renbevex.taylorswiftallsongs.modul.ItemDecoration;
import com.renbevex.taylorswiftallsongs.modul.RealmHelper;
import com.renbevex.taylorswiftallsongs.modul.Route;

import java.util.ArrayList;
import java.util.List;

public class PlaylistFragment extends Fragment {

    Context context;
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    /**
     * Replaced by getallPlaylist in onViewCreated; the adapter is built on that replaced list.
     */
    private List<MyPlaylistModel> list = new ArrayList<>();
    MyPlaylistAdapter myPlaylistAdapter;

    private String mParam1;
    private String mParam2;

    private FragmentPlaylistBinding binding;
    public PlaylistFragment() {
        // Required empty public constructor
    }

    /**
     * Both strings go into the arguments and are copied into mParam1 and mParam2 in onCreate.
     */
    public static PlaylistFragment newInstance(String param1, String param2) {
        PlaylistFragment fragment = new PlaylistFragment();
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
        context=getContext();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = FragmentPlaylistBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.back.setOnClickListener(view1 -> {
            Route.backPress(getActivity());
        });
        binding.rv.setLayoutManager(new GridLayoutManager(context, 2));
        // The decoration is given 2 columns and a spacing value of 60; the column count matches
        // the GridLayoutManager above.
        binding.rv.addItemDecoration(new ItemDecoration.SpaceItemDecorationGrid(2, 60));
        binding.rv.setHasFixedSize(true);
        RealmHelper realmHelper = new RealmHelper(context);
        list = realmHelper.getallPlaylist();
        // An empty result shows the empty-state view; otherwise the view is hidden and a banner is
        // requested.
        if (list.size() == 0) {
            binding.nosong.setVisibility(View.VISIBLE);

        } else {
            binding.nosong.setVisibility(View.GONE);
            Ads ads = new Ads(context);
            ads.showBannerAds(binding.banner, context.getDisplay(), getString(R.string.banner));
        }
        // The lambda reads myPlaylistAdapter when clicked, so it gets the adapter assigned below
        // even though the listener is set first.
        binding.add.setOnClickListener(view1 -> {
            // A new, empty SongModel is passed together with "fav" and false; the dialog also
            // receives the adapter and the nosong view.
            SongModel songModel = new SongModel();
            Dialog.createplaylist(context, getActivity(), myPlaylistAdapter, "fav", false, songModel, binding.nosong, context.getDisplay());
        });

        myPlaylistAdapter = new MyPlaylistAdapter(context, list);
        myPlaylistAdapter.setOnItemClickListener(new MyPlaylistAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(MyPlaylistModel myPlaylistModel, int pos) {
                // Only the model is forwarded, and the detail screen then loads its songs by the
                // model's id.
                Route.gotofragmentwithTag(getFragmentManager(), PlaylistDetailFragment.newInstance(myPlaylistModel), "pdetail");
            }

            @Override
            public void onMenuClick(MyPlaylistModel myPlaylistModel, int pos) {
                Dialog.bottomDialogPlaylist(context, myPlaylistModel, getActivity(), getFragmentManager(), myPlaylistAdapter);

            }
        });
        binding.rv.setAdapter(myPlaylistAdapter);

        // This request runs whether or not the list is empty.
        Ads ads = new Ads(context);
        ads.showBannerAds(binding.banner, context.getDisplay(), context.getString(R.string.banner));
    }
}
