package com.mivorio.dev287814.app307590;

import android.content.res.Resources;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.view.ViewGroup;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

/**
 * A PagerAdapter that supplies PhotoViewerFragments based on the gallery's photo resource arrays.
 * Instantiated fragments are held via weak references.
 *
 */
public final class PhotoPagerAdapter extends FragmentStatePagerAdapter {
    /**
     * content supplies the resources and the visible and showCaptions flags that are passed to
     * every fragment created here.
     */
    final Gallery29848_Content content;
    /**
     * Keyed by boxed page position. Values are weak references, so an entry never keeps a fragment
     * alive, and an entry whose fragment is gone reads as null.
     */
    private Map fragments = new HashMap();

    public PhotoPagerAdapter(Gallery29848_Content c, FragmentManager fm) {
        super(fm);
        content = c;
    }

    /**
     * Returns the fragment for the requested position, or null if not available at the time of calling.
     *
     * @param position of fragment to retrieve.
     * @return the fragment, or null.
     */
    public final Fragment getFragment(int position) {
        WeakReference ref = (WeakReference) fragments.get(Integer.valueOf(position));
        return ref != null ? (Fragment) ref.get() : null;
    }

    @Override
    public final void destroyItem(ViewGroup container, int position, Object object) {
        // The map entry stays after clearing, so getFragment returns null for this position until
        // it is instantiated again.
        super.destroyItem(container, position, object);
        WeakReference ref = (WeakReference) fragments.get(Integer.valueOf(position));
        if (ref != null) {
            ref.clear();
        }
    }

    @Override
    public final int getCount() {
        // Page count comes from the file array alone. getItem indexes the title and caption arrays
        // with the same position, so both must be at least this long.
        return content.getResources().getStringArray(R.array.Gallery29848_photo_files).length;
    }

    @Override
    public final Fragment getItem(int position) {
        // Stays null when the resources or any of the three arrays are unavailable.
        Fragment fragment = null;
        Resources resources = content.getResources();
        if (resources != null) {
            String[] imageFiles = resources.getStringArray(R.array.Gallery29848_photo_files);
            String[] imageTitles = resources.getStringArray(R.array.Gallery29848_photo_titles);
            String[] imageCaptions = resources.getStringArray(R.array.Gallery29848_photo_captions);
            if (imageFiles != null && imageTitles != null && imageCaptions != null) {
                // Array entries are file names; the gallery directory path is prefixed here.
                String imageFile = "Gallery29848/gallery_307590_287814_29848/" + imageFiles[position];
                String imageTitle = imageTitles[position];
                String imageCaption = imageCaptions[position];
                fragment = PhotoViewerFragment.newInstance(imageFile, imageTitle, imageCaption, content.visible, content.showCaptions);
            }
        }
        return fragment;
    }

    @Override
    public final Object instantiateItem(ViewGroup container, int position) {
        Object instantiated = super.instantiateItem(container, position);
        if (instantiated != null) {
            // The cast assumes getItem only ever produces PhotoViewerFragment instances.
            PhotoViewerFragment fragment = (PhotoViewerFragment) instantiated;
            WeakReference existing = (WeakReference) fragments.get(Integer.valueOf(position));
            // Clearing the old reference means a holder obtained earlier no longer yields the
            // replaced fragment.
            if (existing != null) {
                existing.clear();
            }
            fragments.put(Integer.valueOf(position), new WeakReference(fragment));
        }
        return instantiated;
    }
}
