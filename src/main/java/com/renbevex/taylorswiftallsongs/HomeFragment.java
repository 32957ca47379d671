/*
 * Builds the home screen from six parts: an auto-cycling slider of three fixed slides, a row of
 * recently played songs read from local storage, a vertical list of new songs, a horizontal album
 * row, two banner ads and buttons that open other screens. The new-song and album lists are filled
 * in place when their VolleyHelper listener fires, and the adapter is then told to redraw. Taps on
 * songs hand the shown list and the tapped index to Helper.playmusic. Each of the four navigation
 * buttons first shows an interstitial and moves on only from its finish callback. Full network
 * results are also copied into the shared lists in Static, so they outlive this fragment.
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
import androidx.recyclerview.widget.RecyclerView;

import com.renbevex.taylorswiftallsongs.adapter.AlbumAdapter;
import com.renbevex.taylorswiftallsongs.adapter.NewSongAdapter;
import com.renbevex.taylorswiftallsongs.adapter.RecentAdapter;
import com.renbevex.taylorswiftallsongs.adapter.SliderAdapter;
import com.renbevex.taylorswiftallsongs.databinding.FragmentHomeBinding;
import com.renbevex.taylorswiftallsongs.model.AlbumModel;
import com.renbevex.taylorswiftallsongs.model.SliderModel;
import com.renbevex.taylorswiftallsongs.model.SongModel;
import com.renbevex.taylorswiftallsongs.modul.Ads;
import com.renbevex.taylorswiftallsongs.modul.Config;
import com.renbevex.taylorswiftallsongs.modul.Dialog;
import com.renbevex.taylorswiftallsongs.modul.Helper;
import com.renbevex.taylorswiftallsongs.modul.RealmHelper;
import com.renbevex.taylorswiftallsongs.modul.Route;
import com.renbevex.taylorswiftallsongs.modul.Static;
import com.renbevex.taylorswiftallsongs.modul.VolleyHelper;
import com.smarteist.autoimageslider.IndicatorView.animation.type.IndicatorAnimationType;
import com.smarteist.autoimageslider.SliderAnimations;

import java.util.ArrayList;
import java.util.List;

public class HomeFragment extends Fragment {

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String mParam1;
    private String mParam2;
    /**
     * Captured once in onCreate from getContext() and used by every init method and listener
     * below, so all of them rely on onCreate having run first.
     */
    Context context;

    /**
     * Set in onCreateView; every init method reaches the views through it, which is why they all
     * start from onViewCreated and not earlier.
     */
    FragmentHomeBinding binding;

    // cover image alpha, changed while the album list scrolls
    int alpha = 254;

    public HomeFragment() {

    }

    /**
     * Packs both strings into the arguments bundle so they survive re-creation; onCreate reads
     * them back. MainActivity calls this with two empty strings.
     */
    public static HomeFragment newInstance(String param1, String param2) {
        HomeFragment fragment = new HomeFragment();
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

        // attachToRoot is false because the fragment manager adds the returned root view to the
        // container itself.
        binding = FragmentHomeBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The recent row reads local storage at once, while the new songs and albums show up
        // later, when their network callbacks fire.
        initslider();
        initnewsong();
        initalbum();
        initbutton();
        initbanner();
        initRecent();

        // The menu button opens the power menu, passing the tapped view along with the context.
        binding.menu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Dialog.powerMenu(context, view);
            }
        });
    }

    
    void initRecent(){
        binding.rvrecent.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        binding.rvrecent.setHasFixedSize(true);
        RealmHelper realmHelper = new RealmHelper(context);
        List<SongModel> list = new ArrayList<>();
        // Worked cases: 4 stored songs are all shown, 6 are all shown, and 10 give only the first
        // six, so the row never holds more than six.
        List<SongModel> listtemp = realmHelper.getAllSongsrecent();
        if(listtemp.size() < 7){
            list.addAll(listtemp);
        }else {
            for (int i = 0; i < 6; i++) {
                list.add(listtemp.get(i));
            }
        }
        RecentAdapter recentAdapter = new RecentAdapter(list, context);
        recentAdapter.setOnItemClickListener(new RecentAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // position indexes the trimmed list, the same one the adapter shows, so it matches
                // the row that was tapped.
                Helper.playmusic(context, position, list);
            }

            @Override
            public void onMoreClick(SongModel songModel) {
                // A new, unattached View is passed where the dialog takes a view, in place of the
                // tapped row.
                View view = new View(context);
                Dialog.showplaylistbottomsheet(context, songModel, getActivity(),  view, context.getDisplay());
            }
        });
        binding.rvrecent.setAdapter(recentAdapter);
        recentAdapter.notifyDataSetChanged();
    }

    /**
     * Each navigation button builds its own Ads object per click and starts an interstitial from
     * the inter string resource. allsong and newsongbutton both open AllSongFragment, and album
     * and albumbutton both open AlbumFragment.
     */
    void initbutton(){

        binding.allsong.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Ads ads  = new Ads(context);
                ads.showinteradmob(context.getString(R.string.inter));
                ads.setCustomObjectListener(new Ads.MyCustomObjectListener() {
                    @Override
                    public void onAdsfinish() {
                        // Navigation runs only from onAdsfinish, not straight from the click.
                        Route.gotofragment(getFragmentManager(), AllSongFragment.newInstance("",""));
                    }
                });

            }
        });

        binding.newsongbutton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Ads ads = new Ads(context);
                ads.showinteradmob(context.getString(R.string.inter));
                ads.setCustomObjectListener(new Ads.MyCustomObjectListener() {
                    @Override
                    public void onAdsfinish() {
                        Route.gotofragment(getFragmentManager(), AllSongFragment.newInstance("",""));
                    }
                });

            }
        });

        binding.album.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Ads ads = new Ads(context);
                ads.showinteradmob(context.getString(R.string.inter));
                ads.setCustomObjectListener(new Ads.MyCustomObjectListener() {
                    @Override
                    public void onAdsfinish() {
                        Route.gotofragment(getFragmentManager(), AlbumFragment.newInstance("",""));
                    }
                });
            }
        });

        binding.albumbutton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Ads ads = new Ads(context);
                ads.showinteradmob(context.getString(R.string.inter));
                ads.setCustomObjectListener(new Ads.MyCustomObjectListener() {
                    @Override
                    public void onAdsfinish() {
                        Route.gotofragment(getFragmentManager(), AlbumFragment.newInstance("",""));
                    }
                });
            }
        });

        binding.rate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Rating opens its dialog directly, with no ad shown first.
                Dialog.ratedialog(context, getActivity());
            }
        });

    }

    void  initnewsong(){

        binding.rvnewsong.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        binding.rvnewsong.setHasFixedSize(true);
        // Starts empty; the adapter holds this same list, so filling it in the success callback
        // and then notifying is enough to show the songs.
        List<SongModel> list = new ArrayList<>();
        NewSongAdapter newSongAdapter = new NewSongAdapter(list, context);
        newSongAdapter.setOnItemClickListener(new NewSongAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // position refers to this list of at most eight songs, not to the full
                // Static.listnewmusic.
                Helper.playmusic(context, position, list);
            }

            @Override
            public void onMoreClick(SongModel songModel) {
                View view = new View(context);
                Dialog.showplaylistbottomsheet(context, songModel, getActivity(), view, context.getDisplay());
            }
        });

        binding.rvnewsong.setAdapter(newSongAdapter);

        VolleyHelper volleyHelper = new VolleyHelper();
        volleyHelper.getsong(context, Config.NEWMUSIC);
        volleyHelper.setMySonglistener(new VolleyHelper.MySonglistener() {
            @Override
            public void onsuccess(List<SongModel> songs) {
                // Cleared first so a repeated callback replaces the rows instead of appending to
                // them.
                list.clear();
                Static.listnewmusic.clear();
                Static.listnewmusic.addAll(songs);
                // Static.listnewmusic gets the whole response, while the row shows only the first
                // eight: 20 songs leave 20 there and 8 here, and 5 songs leave 5 in both.
                for (int i = 0; i < 8 && i < songs.size(); i++) {
                    list.add(songs.get(i));
                }
                newSongAdapter.notifyDataSetChanged();
            }
        });

    }

    void initalbum(){
        binding.rvalbum.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        binding.rvalbum.setHasFixedSize(true);
        // The adapter wraps Static.listalbum itself, so albums already loaded earlier show at
        // once, and the success callback refreshes them by clearing and refilling that same list.
        AlbumAdapter albumAdapter = new  AlbumAdapter(Static.listalbum, context, true);
        albumAdapter.setOnItemClickListener(new AlbumAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(AlbumModel albumModel) {
                // Tapping an album opens its detail screen directly, with no interstitial first.
                Route.gotofragment(getFragmentManager(), AlbumDetailFragment.newInstance(albumModel));
            }

            @Override
            public void onMoreClick(AlbumModel albumModel) {

            }

        });

        binding.rvalbum.setAdapter(albumAdapter);
        binding.rvalbum.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Fading runs only while the first album's view is laid out; once it leaves the
                // layout, alpha keeps its last value.
                View view = recyclerView.getLayoutManager().findViewByPosition(0);
                if(view != null){

                    if( alpha > 255){
                        alpha = 255;
                        alpha -= (dx / 2);
                    }else if(alpha < 0){
                        alpha = 0;
                        alpha -= (dx / 2);
                    }
                    else {
                        // A positive dx fades the cover by half of dx and a negative dx restores
                        // it, clamped to 0..255. From 254, a dx of 40 gives 234, and integer
                        // division makes a dx of 1 or -1 change nothing.
                        alpha -= (dx / 2);
                        if (alpha < 0) {
                            alpha = 0;
                        } else if(alpha > 255){
                            alpha = 255;
                        }
                    }


                    Log.e("aplha", String.valueOf(alpha));
                     binding.covermodel.setImageAlpha(alpha);
                    // Left padding follows alpha: 255 gives 0, 234 gives -2 and 0 gives -25.
                    binding.covermodel.setPadding(alpha/10 -25,0,0,0);

                }
            }
        });

         VolleyHelper volleyHelper = new VolleyHelper();
         volleyHelper.getAlbum(context, Config.ALLALBUM);
         volleyHelper.setMyAlbumlistener(new VolleyHelper.MyAlbumlistener() {
             @Override
             public void onsuccess(List<AlbumModel> albums) {
                 // Refilled in place rather than replaced, because the adapter keeps a reference
                 // to this very list.
                 Static.listalbum.clear();
                 Static.listalbum.addAll(albums);
                 albumAdapter.notifyDataSetChanged();
             }
         });

    }

    void initbanner(){
        Ads ads = new Ads(context);
        // Both banners are loaded with the same banner string resource.
        ads.showBannerAds(binding.banner, context.getDisplay(), context.getString(R.string.banner));
        ads.showBannerAds(binding.banner2, context.getDisplay(), context.getString(R.string.banner));
    }

     void initslider() {

        List<SliderModel> sliderDataArrayList = new ArrayList<>();
        // Three fixed slides built from local drawables and literal text; no network is involved.
        sliderDataArrayList.add(new SliderModel("Hi ", "Taylor Swift gives you unlimited access to millions of songs and your entire Music library", R.drawable.slider1));
        sliderDataArrayList.add(new SliderModel("Full Features", "Taylor Swift gives you unlimited access to millions of songs and your entire Music library",R.drawable.slider2));
        sliderDataArrayList.add(new SliderModel("Enjoy music", " Stream music and podcasts you love and find music you like anywhere anytime", R.drawable.slider));
        SliderAdapter sliderAdapter = new SliderAdapter(context, sliderDataArrayList);
        binding.imageSlider.setSliderAdapter(sliderAdapter);

        binding.imageSlider.setIndicatorAnimation(IndicatorAnimationType.WORM);
        binding.imageSlider.setSliderTransformAnimation(SliderAnimations.SIMPLETRANSFORMATION);
        binding.imageSlider.setAutoCycleDirection(2);
        // Once startAutoCycle runs, the slides advance every four seconds.
        binding.imageSlider.setScrollTimeInSec(4);
        binding.imageSlider.startAutoCycle();

    }
}
