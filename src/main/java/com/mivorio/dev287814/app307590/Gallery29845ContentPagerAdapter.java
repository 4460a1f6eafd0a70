/*
 * Supplies a paged photo viewer with one PhotoViewerFragment per entry of the photo file string
 * array. Each fragment is built from the file, title and caption at the same index, plus the
 * content screen's visible and showCaptions flags. The base state adapter calls getItem only when
 * a position has no fragment yet. instantiateItem records a weak reference by position and
 * destroyItem clears it, so getCachedFragment finds fragments only for pages still instantiated.
 */
package com.mivorio.dev287814.app307590;

import android.content.res.Resources;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.view.ViewGroup;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

public final class Gallery29845ContentPagerAdapter extends FragmentStatePagerAdapter
{
    /**
     * Maps a boxed position to a WeakReference, so a destroyed fragment can be collected while its
     * map entry remains.
     */
    private Map fragmentRefs = new HashMap();
    
    final Gallery29845_Content content;
    /**
     * Returns null when the position was never instantiated, or when its reference was cleared or
     * collected.
     */
    public final Fragment getCachedFragment(int n)
    {
        WeakReference fragRef = (WeakReference) fragmentRefs.get(Integer.valueOf(n));
        if (fragRef != null)
        {
            return (Fragment) fragRef.get();
        }
        else
        {
            return null;
        }
    }

	public Gallery29845ContentPagerAdapter(Gallery29845_Content ctx, FragmentManager fm)
	{
		super(fm);
		content = ctx;
	}

    public final void destroyItem(ViewGroup viewGroup, int i, Object obj)
   {
       super.destroyItem(viewGroup, i, obj);
       WeakReference fragmentRef = (WeakReference) fragmentRefs.get(Integer.valueOf(i)); 
       if (fragmentRef != null)
       {
           fragmentRef.clear();
       }
   }

    public final int getCount()
    {
    	Resources resources = content.getResources();
        // The page count comes from the file array alone, so the title and caption arrays need at
        // least this many entries or getItem throws an index error.
        return resources.getStringArray(R.array.Gallery29845_photo_files).length;
    }

    public final Fragment getItem(int i)
    {
        Fragment fragment = null;
        Resources resources = content.getResources();
        if (resources != null)
		{
            String[] photoFiles = resources.getStringArray(R.array.Gallery29845_photo_files);
            String[] photoTitles = resources.getStringArray(R.array.Gallery29845_photo_titles);
            String[] photoCaptions = resources.getStringArray(R.array.Gallery29845_photo_captions);
            if (photoFiles != null && photoTitles != null && photoCaptions != null)
			{
				// The path is relative to the gallery folder; for example, entry x.jpg is appended
				// after the folder prefix.
				String photoUrl = "Gallery29845/gallery_307590_287814_29845/" + photoFiles[i];
				String photoTitle = photoTitles[i];
				String photoCaption = photoCaptions[i];
				fragment = PhotoViewerFragment.newInstance(photoUrl, photoTitle, photoCaption, content.visible, content.showCaptions);
			}
		}
        return fragment;
    }

    public final Object instantiateItem(ViewGroup viewGroup, int i)
    {
        // The cast expects every page fragment, new or restored, to be a PhotoViewerFragment.
        PhotoViewerFragment fragment = (PhotoViewerFragment) super.instantiateItem(viewGroup, i);
        if (fragment != null)
        {
            WeakReference fragmentRef = (WeakReference) fragmentRefs.get(Integer.valueOf(i));
            if (fragmentRef != null)
            {
                fragmentRef.clear();
            }
            // Replaces any earlier entry, for example when a page is revisited after destroyItem.
            fragmentRefs.put(Integer.valueOf(i), new WeakReference(fragment));
        }
        return fragment;
    }

}
