package com.mivorio.dev287814.app307590;

import android.app.WallpaperManager;
import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.ContentValues;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.AssetFileDescriptor;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.ContextMenu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import com.garvelia.ads.wrapper.PloomWrapperActivity1422449884036;

import java.io.IOException;
import java.io.InputStream;

/**
 * The photo pager of Gallery29845: one page per photo, starting at the grid position given as
 * index_position, with the grid's "set as wallpaper" flow for the photo shown.
 */
public class Gallery29845_Content extends PloomWrapperActivity1422449884036 {
	
	/**
	 * Handed to each page's fragment when it is created: whether the title and caption panel is
	 * shown, and whether the caption is.
	 */
	boolean visible = true;
	boolean showCaptions = true;
	private boolean wallpaperEnabled = !DeviceCheck.isWallpaperDisabled();
	boolean wallpaperInProgress = false;
	private final BroadcastReceiver wallpaperChangeReceiver = new Gallery29845ContentWallpaperReceiver(this);
	private boolean wallpaperReceiverRegistered = false;
	private PhotoViewPager pager;
	
	private Uri saveAssetToPictures(int assetRefId, boolean addToMediaStore) {
		java.io.File target = null;
		String imagePath = getAssetPath(assetRefId);
		Uri imageUri = null;
		if (imagePath != "") {
			imageUri = Uri.parse(imagePath);
			if (imageUri != null) {
				String lastSegment = imageUri.getLastPathSegment();
				String targetFilename = lastSegment;
				String targetExtention = lastSegment.substring(lastSegment.lastIndexOf("."));
				if (addToMediaStore) {
					if (lastSegment != null && !"".equals(lastSegment)) {
						targetFilename = "wallpaper";
						targetExtention = lastSegment.substring(lastSegment.lastIndexOf("."));
					} else {
						targetFilename = "wallpaper";
						targetExtention = ".jpg";
					}
				} else if (lastSegment == null || "".equals(lastSegment)) {
					targetFilename = "image";
					targetExtention = ".jpg";
				}
				java.io.File photoDir = null;
				// getExternalStoragePublicDirectory exists from API 8, so older devices build the
				// same Pictures path by hand.
				if (Build.VERSION.SDK_INT >= 8) {
					photoDir = new java.io.File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), java.io.File.separator + "Indian Girls HD Wallpapers");
				} else {
					photoDir = new java.io.File(Environment.getExternalStorageDirectory() + java.io.File.separator + "Pictures" + java.io.File.separator + "Indian Girls HD Wallpapers");
				}
				if (!photoDir.exists()) {
					photoDir.mkdirs();
				}
				String path = photoDir.getAbsolutePath();
				if (path != null) {
					path = Gallery29845.uniqueFilePath(path, targetFilename, targetExtention);
				}
				if (path != null) {
					imageUri = Uri.parse(path);
					if (imageUri != null) {
						target = new java.io.File(imageUri.getPath());
					}
				} else {
					imageUri = null;
				}
				if (target != null) {
					AssetFileDescriptor afd;
					try {
						afd = this.getResources().getAssets().openFd(imagePath);
						Gallery29845.copyAssetToFile(afd, target);
						// The media scanner is told about the file only after a complete copy.
						this.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, imageUri));
					} catch (IOException e) {
						e.printStackTrace();
						target.delete();
					}
				}
			}
		}
		return imageUri;
	}
	
	/**
	 * The index is the grid position and must lie inside the photo_files array.
	 */
	private String getAssetPath(int index) {
		String[] files = getResources().getStringArray(R.array.Gallery29845_photo_files);
		String imagePath = "";
		if (files[index] != "") {
			imagePath = "Gallery29845/gallery_307590_287814_29845/" + files[index];
		}
		return imagePath;
	}
	
	/**
	 * Also called by the receiver after the success toast, so it unregisters only once.
	 */
	void unregisterWallpaperReceiver() {
		if (wallpaperReceiverRegistered) {
			wallpaperReceiverRegistered = false;
			this.unregisterReceiver(wallpaperChangeReceiver);
		}
	}
	
	@Override public void onDestroy() {
		super.onDestroy();
		unregisterWallpaperReceiver();
	}
	
	@Override public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.photo_pager);
		
		IntentFilter intentFilter = new IntentFilter(Intent.ACTION_WALLPAPER_CHANGED);
		this.registerReceiver(wallpaperChangeReceiver, intentFilter);
		wallpaperReceiverRegistered = true;
		
		pager = (PhotoViewPager) findViewById(R.id.pager);
		pager.setAdapter(new Gallery29845ContentPagerAdapter(this, getSupportFragmentManager()));
		pager.setCurrentItem(getIntent().getIntExtra("index_position", 0));
	}
	
	/**
	 * Opened by a long press on the photo shown; the item id carries its page position.
	 */
	@Override public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
		super.onCreateContextMenu(menu, v, menuInfo);
		
		menu.setHeaderTitle(R.string.photo_context_menu_title);
		if (wallpaperEnabled) {
			menu.add(1, pager.getCurrentItem(), 0, R.string.photo_context_menu_wallpaper);
		}
	}
	
	@Override public boolean onContextItemSelected(MenuItem item) {
		boolean result = false;
		int itemId = item.getItemId();
		if (itemId != -1) {
			switch(item.getGroupId()) {
				case 1: {
					if (wallpaperEnabled) {
						// This path hands the image to a "set as" chooser, which needs a
						// MediaStore content URI rather than an asset.
						if (Build.VERSION.SDK_INT >= 9 || CompatHelper.supportsAttachData()) {
							if (wallpaperEnabled) {
								String imagePath = this.getAssetPath(itemId);
								if (imagePath != "") {
									Uri targetUri = saveAssetToPictures(itemId, wallpaperEnabled);
									java.io.File targetFile = new java.io.File(targetUri.getPath());
									String absPath = targetFile.getAbsolutePath();
									
									String[] projection = new String[] {
										MediaStore.Images.Media._ID
									};
									
									// An existing MediaStore row for this file path is reused.
									// Otherwise a row is inserted, but only if the copy left a
									// file on disk.
									Cursor cursor = this.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, projection, MediaStore.Images.Media.DATA + "=? ", new String[] {
										absPath
									}, null);
									
									if (cursor != null && cursor.moveToFirst()) {
										int id = cursor.getInt(cursor.getColumnIndex(MediaStore.MediaColumns._ID));
										targetUri = Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "" + id);
									} else if (targetFile.exists()) {
										ContentValues values = new ContentValues();
										values.put(MediaStore.Images.Media.DATA, absPath);
										
										targetUri = this.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
									} else {
										targetUri = null;
									}
									if (cursor != null) {
										cursor.close();
									}
									
									if (targetUri != null) {
										Intent intent = new Intent(Intent.ACTION_ATTACH_DATA);
										intent.setDataAndType(targetUri, "image/*");
										intent.putExtra("mimeType", "image/*");
										intent = Intent.createChooser(intent, getString(R.string.set_as_chooser_title));
										intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
										
										try {
											this.startActivity(intent);
										} catch (ActivityNotFoundException e) {
											// When no app handles ATTACH_DATA, the asset is
											// streamed straight into WallpaperManager.
											if (CompatHelper.hasFallbackHandler()) {
												CompatHelper.launchFallback(this);
											} else {
												try {
													if (imagePath != "") {
														try {
															// Set before the call and cleared only on failure,
															// so it stays true after a successful setStream.
															wallpaperInProgress = true;
															InputStream inStream = this.getResources().getAssets().open(imagePath);
															WallpaperManager.getInstance(this).setStream(inStream);
															inStream.close();
														} catch (IOException ignore) {
															wallpaperInProgress = false;
															Toast.makeText(this, R.string.failed_to_set_wallpaper, Toast.LENGTH_LONG).show();
														}
													}
												} catch (NullPointerException ignore) {
												}
											}
										}
									}
								}
							}
						} else {
							String imagePath = this.getAssetPath(itemId);
							if (imagePath != "") {
								try {
									wallpaperInProgress = true;
									InputStream inStream = this.getResources().getAssets().open(imagePath);
									WallpaperManager.getInstance(this).setStream(inStream);
									inStream.close();
								} catch (IOException ignore) {
									wallpaperInProgress = false;
									Toast.makeText(this, R.string.failed_to_set_wallpaper, Toast.LENGTH_LONG).show();
								}
							}
						}
					}
					result = true;
				}
				break;
				default:
					return super.onContextItemSelected(item);
			}
		} else {
			result = super.onContextItemSelected(item);
		}
		return result;
	}
}
