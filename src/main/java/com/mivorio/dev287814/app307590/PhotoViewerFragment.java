/*
 * Builds one pager page from the arguments newInstance stores: the title, the caption (shown only
 * when captions are on), a SlidingPanel in its starting state, and the photo. A tap on the photo
 * flips panelVisible and slides the panel to match. The photo is tied to the enclosing
 * PhotoViewPager so that zooming in locks paging. The bitmap comes from AsyncImageLoader, either
 * at once or later through PhotoPagerDrawableCallback.
 */
package com.mivorio.dev287814.app307590;

import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * One page of a photo pager: the photo, loaded from its asset, and a panel with its title and
 * caption that a tap on the photo shows and hides.
 */
public class PhotoViewerFragment extends Fragment {
    /**
     * Starts from the "visible" argument in onCreateView; after that, only the photo's click
     * handler changes it.
     */
    private boolean panelVisible;

    /**
     * The values go into the arguments bundle, not into fields, so they are still there when the
     * framework recreates the fragment. The keys must match the ones onCreateView reads.
     */
    public static PhotoViewerFragment newInstance(String url, String title, String caption, boolean visible, boolean showCaptions) {
        Bundle args = new Bundle();
        args.putString("url", url);
        args.putString("title", title);
        args.putString("caption", caption);
        args.putBoolean("visible", visible);
        args.putBoolean("showCaptions", showCaptions);
        PhotoViewerFragment fragment = new PhotoViewerFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Bundle args = getArguments();
        View page = inflater.inflate(R.layout.photo_viewer_page, container, false);
        ((TextView) page.findViewById(R.id.photo_title)).setText(args.getString("title"));
        TextView caption = (TextView) page.findViewById(R.id.photo_caption);
        caption.setText(args.getString("caption"));
        caption.setVisibility(args.getBoolean("showCaptions") ? View.VISIBLE : View.GONE);
        final SlidingPanel panel = (SlidingPanel) page.findViewById(R.id.panel);
        panelVisible = args.getBoolean("visible");
        // Sets the starting state without the animated slide; the click handler passes true
        // instead.
        panel.slideTo(panelVisible, false);

        PhotoPagerImageView photo = (PhotoPagerImageView) page.findViewById(R.id.photo);
        // The container must be the PhotoViewPager, or this cast throws. The holder lets
        // PhotoPagerImageView.zoomTo lock paging while the photo's scale is above 1.
        photo.pagerHolder = new PagerImageHolder((PhotoViewPager) container);
        photo.pagerHolder.setImageView(photo);
        photo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                panelVisible = !panelVisible;
                panel.slideTo(panelVisible, true);
            }
        });
        // A long press opens the activity's context menu for the photo shown.
        getActivity().registerForContextMenu(photo);

        String url = args.getString("url");
        // The tag holds the url while a load is outstanding. If the loader hands back a drawable
        // at once, it is shown with zoom reset and the tag is cleared.
        photo.setTag(url);
        BitmapDrawable drawable = AsyncImageLoader.create(getActivity()).load(url, new PhotoPagerDrawableCallback(photo, url));
        if (drawable != null) {
            photo.setImageBitmapReset(drawable.getBitmap());
            photo.setTag(null);
        }
        return page;
    }
}
