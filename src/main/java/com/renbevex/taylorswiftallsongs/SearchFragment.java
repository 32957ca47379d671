/*
 * Shows the results of a remote song search in a vertical list backed by the shared
 * Static.listsearch list, which keeps the last results across fragment instances. On each text
 * change a search is scheduled 1000 ms later on searchHandler. When it runs, volleyHelper requests
 * Config.SEARCH plus the text. Its listener refills Static.listsearch in place, switches between
 * the result and no-song panels, shows a banner when there are songs, and tells the adapter to
 * redraw. Tapping a row plays from that position, and the more button opens the playlist bottom
 * sheet.
 */
package com.renbevex.taylorswiftallsongs;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SearchView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.renbevex.taylorswiftallsongs.adapter.SongAdapter;
import com.renbevex.taylorswiftallsongs.databinding.FragmentSearchBinding;
import com.renbevex.taylorswiftallsongs.model.SongModel;
import com.renbevex.taylorswiftallsongs.modul.Ads;
import com.renbevex.taylorswiftallsongs.modul.Config;
import com.renbevex.taylorswiftallsongs.modul.Dialog;
import com.renbevex.taylorswiftallsongs.modul.Helper;
import com.renbevex.taylorswiftallsongs.modul.Static;
import com.renbevex.taylorswiftallsongs.modul.VolleyHelper;

import java.util.List;

public class SearchFragment extends Fragment {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private String mParam1;
    private String mParam2;
    FragmentSearchBinding binding;
    /**
     * One helper per fragment: each search sets its song listener again, and onDestroyView clears
     * it.
     */
    VolleyHelper volleyHelper = new VolleyHelper();
    Context context;
    SongAdapter adapter;
    // shared so a new keystroke cancels the pending search
    private final Handler searchHandler = new Handler();
    public SearchFragment() {
    }
    /**
     * Puts both strings in the argument bundle, so onCreate can read them back when the framework
     * recreates the fragment.
     */
    public static SearchFragment newInstance(String param1, String param2) {
        SearchFragment fragment = new SearchFragment();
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
        // Captured once here and reused by the adapter, the click callbacks, the ads and the
        // search callback.
        context = getContext();
    }
    @Override
    public View onCreateView(LayoutInflater inflater,ViewGroup container,Bundle savedInstanceState) {
        binding = FragmentSearchBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }
    @Override
    public void onViewCreated(@NonNull View view,@Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.rv.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        // Changes to the adapter's contents do not change the RecyclerView's own size, so it can
        // skip relayout on updates.
        binding.rv.setHasFixedSize(true);
        // The adapter gets the Static.listsearch object itself, not a copy. Results written into
        // that list later appear after notifyDataSetChanged.
        adapter = new SongAdapter(Static.listsearch,context);
        adapter.setOnItemClickListener(new SongAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // The position indexes Static.listsearch, the same list the rows are drawn from,
                // so player and list agree.
                Helper.playmusic(context,position,Static.listsearch);
            }
            @Override
            public void onMoreClick(SongModel songModel) {
                View view = new View(context);
                Dialog.showplaylistbottomsheet(context,songModel,getActivity()
                        ,view, context.getDisplay());
            }
        });
        binding.rv.setAdapter(adapter);
        // The first view reflects whatever the last search left in the shared list. An empty list
        // shows the no-song panel. Otherwise the old results are shown with a banner.
        if (Static.listsearch.size()==0){
            binding.result.setVisibility(View.GONE);
            binding.nosong.setVisibility(View.VISIBLE);
        }else {
            binding.result.setVisibility(View.VISIBLE);
            binding.nosong.setVisibility(View.GONE);
            Ads ads = new Ads(context);
            ads.showBannerAds(binding.banner,context.getDisplay(),
                    getString(R.string.banner));
        }
        binding.searchView.setOnQueryTextListener(new android.widget.SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Returning false lets the SearchView run its default submit action. Searching
                // happens only in onQueryTextChange.
                return false;
            }
            @Override
            public boolean onQueryTextChange(String newText) {
                // Empty text schedules nothing. It also does not cancel a search already queued,
                // so clearing the box leaves the last results or a pending search in place.
                if (!newText.equals("")){
                    // Debounce: typing "l", "lo", "lov" within a second removes each earlier
                    // runnable. Only "lov" is searched, 1000 ms after the last keystroke.
                    searchHandler.removeCallbacksAndMessages(null);
                    searchHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            volleyHelper.getSearch(context, Config.SEARCH+newText);
                            volleyHelper.setMySonglistener(new VolleyHelper.MySonglistener() {
                                @Override
                                public void onsuccess(List<SongModel> listsong) {
                                    // The list is cleared and refilled rather than replaced,
                                    // because the adapter keeps a reference to this exact list
                                    // object.
                                    Static.listsearch.clear();
                                    Static.listsearch.addAll(listsong);
                                    // An empty answer logs the query and shows the no-song panel.
                                    // The adapter is still notified below so the old rows
                                    // disappear.
                                    if (Static.listsearch.size()<1){
                                        Log.e("listsong", "onsuccess: "+newText );
                                        binding.result.setVisibility(View.GONE);
                                        binding.nosong.setVisibility(View.VISIBLE);
                                    }else {
                                        binding.result.setVisibility(View.VISIBLE);
                                        binding.nosong.setVisibility(View.GONE);
                                        Ads ads = new Ads(context);
                                        ads.showBannerAds(binding.banner,context.getDisplay(),
                                                getString(R.string.banner));
                                    }
                                    adapter.notifyDataSetChanged();

                                }
                            });
                        }
                    }, 1000);
                }
                // Returning false leaves suggestion handling to the SearchView.
                return false;
            }
        });
    }
    // A search still waiting, or on its way, when the view goes is dropped: its answer would
    // reach a detached fragment and the views of a destroyed binding.
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        searchHandler.removeCallbacksAndMessages(null);
        volleyHelper.setMySonglistener(null);
    }
}
