/*
 * Lets the user tick songs from Static.listnewmusic and add them to the playlist passed to
 * newInstance. The adapter reports how many rows are ticked, and the done icon turns active when
 * at least one is. Pressing done saves each ticked song under the playlist's id through
 * RealmHelper, then goes back. When the view is destroyed, the fragment tagged "pdetail" is asked
 * to refresh, so the detail list shows the added songs.
 */
package com.renbevex.taylorswiftallsongs;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.renbevex.taylorswiftallsongs.adapter.SelectSongAdapter;
import com.renbevex.taylorswiftallsongs.databinding.FragmentSelectSongBinding;
import com.renbevex.taylorswiftallsongs.model.MyPlaylistModel;
import com.renbevex.taylorswiftallsongs.model.SongModel;
import com.renbevex.taylorswiftallsongs.modul.RealmHelper;
import com.renbevex.taylorswiftallsongs.modul.Route;
import com.renbevex.taylorswiftallsongs.modul.Static;

public class SelectSongFragment extends Fragment {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private String mParam1;
    private String mParam2;
    private FragmentSelectSongBinding binding;
    Context context;
    MyPlaylistModel myPlaylistModel;
    SelectSongAdapter adapter;
    public SelectSongFragment() {
    }
    /**
     * The playlist travels as a Parcelable argument, so it survives fragment recreation. onCreate
     * reads it back into myPlaylistModel.
     */
    public static SelectSongFragment newInstance(MyPlaylistModel myPlaylistModel) {
        SelectSongFragment fragment = new SelectSongFragment();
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
        // Captured once and used for the adapter, layout manager and RealmHelper.
        context = getContext();
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = FragmentSelectSongBinding.inflate(inflater,container,false);
        return binding.getRoot();
    }
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Route.backPress(getActivity());
            }
        });
        adapter = new SelectSongAdapter(Static.listnewmusic,context);
        adapter.setOnItemClickListener(new SelectSongAdapter.OnItemClickListener() {
            @Override
            public void onCheckboxselected(int selected) {
                // A count above zero shows the active done icon. Zero, after the last box is
                // unticked, shows the grey one.
                if (selected > 0){
                    binding.done.setImageResource(R.drawable.ic_done);
                }else {
                    binding.done.setImageResource(R.drawable.ic_done_grey);
                }
            }
        });
        binding.rv.setLayoutManager(new LinearLayoutManager(context,LinearLayoutManager.VERTICAL,false));
        binding.rv.setHasFixedSize(true);
        binding.rv.setAdapter(adapter);
        binding.done.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With nothing ticked the loop runs zero times and the button simply goes back.
                RealmHelper helper = new RealmHelper(context);
                for (int i=0;i<adapter.getListselected().size();i++){
                    // Each song is stored with the playlist id as a string: for example, id 7
                    // becomes "7".
                    helper.saveplaylists(adapter.getListselected().get(i),
                            String.valueOf(myPlaylistModel.getId()));
                }
                // Going back removes this fragment's view, which triggers the refresh in
                // onDestroyView.
                Route.backPress(getActivity());
            }
        });
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // A missing "pdetail" fragment (null) or one of another type throws here. The exception is
        // caught and only logged, so leaving never crashes on it.
        try{
            PlaylistDetailFragment detailFragment = (PlaylistDetailFragment) getFragmentManager().findFragmentByTag("pdetail");
            detailFragment.refresh();
        }catch (Exception e){
            Log.e("onClick", "onClick: ",e );
        }
    }
}
