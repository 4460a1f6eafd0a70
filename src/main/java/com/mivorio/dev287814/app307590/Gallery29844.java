package com.mivorio.dev287814.app307590;

import android.app.Dialog;
import android.app.WallpaperManager;
import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.ContentValues;
import android.content.Context;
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
import android.view.Display;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.Toast;

import com.actionbarsherlock.app.ActionBar;
import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuInflater;
import com.garvelia.ads.wrapper.PloomWrapperActivity1422449884037;

import java.io.IOException;
import java.io.InputStream;

public class Gallery29844 extends PloomWrapperActivity1422449884037 {
	
	Gallery29844IndexAdapter galleryAdapter;
	/**
	 * A value of -1 means the style is not yet resolved; onCreate resolves it once and onStart
	 * reapplies it.
	 */
	int actionBarStyle = -1;
	
	private static ThemeResolver themeResolver = new ThemeResolver();
	private int selectedIndex = -1;
	private boolean wallpaperEnabled = !DeviceCheck.isWallpaperDisabled();
	/**
	 * Never changed in this class, so the share item is not added and the context menu is
	 * registered only when wallpapers are enabled.
	 */
	private boolean shareEnabled = false;
	boolean wallpaperInProgress = false;
	private final BroadcastReceiver wallpaperChangeReceiver = new Gallery29844WallpaperReceiver(this);
	private boolean wallpaperReceiverRegistered = false;
	
	int galleryItemSize = 0;
	private int gridColumns = 0;
	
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
		String[] files = getResources().getStringArray(R.array.Gallery29844_photo_files);
		String imagePath = "";
		if (files[index] != "") {
			imagePath = "Gallery29844/gallery_307590_287814_29844/" + files[index];
		}
		return imagePath;
	}
	
	@Override protected Dialog onCreateDialog(int id) {
		Dialog dialog;
		switch (id) {
			case 0:
				dialog = AboutDialogHelper.createDialog(this);
			break;
			default:
				dialog = super.onCreateDialog(id);
		}
		return dialog;
	}
	
	@Override public void onBackPressed() {
		AdLifecycleHelper.onBackPressed(this);
		super.onBackPressed();
	}
	
	@Override protected void onPause() {
		// The ad helper is notified before the framework pause runs.
		AdLifecycleHelper.onBeforePause();
		AdLifecycleHelper.onPause();
		super.onPause();
	}
	
	@Override protected void onPrepareDialog(int id, Dialog dialog) {
		super.onPrepareDialog(id, dialog);
	}
	
	@Override protected void onResume() {
		super.onResume();
		AdLifecycleHelper.onResume(this);
	}
	
	@Override protected void onStart() {
		super.onStart();
		AdLifecycleHelper.onStart();
		ActionBarHelper.updateStyle(this.getSupportActionBar(), actionBarStyle);
	}
	
	@Override protected void onStop() {
		super.onStop();
		AdLifecycleHelper.onStop();
	}
	
	@Override public void onDestroy() {
		AdLifecycleHelper.onDestroy();
		super.onDestroy();
		// Pairs with the registration in onCreate; the receiver must be unregistered exactly once
		// per registration.
		unregisterWallpaperReceiver();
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
	
	@Override public boolean onCreateOptionsMenu(Menu menu) {
		MenuInflater inflater = this.getSupportMenuInflater();
		if (inflater != null) {
			inflater.inflate(R.menu.default_options_menu, menu);
		}
		return super.onCreateOptionsMenu(menu);
	}
	
	@Override public boolean onOptionsItemSelected(com.actionbarsherlock.view.MenuItem item) {
		boolean result = ActionBarHelper.handleOptionsItem(this, item);
		if (result == false) {
			result = super.onOptionsItemSelected(item);
		}
		return result;
	}
	
	@Override public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.photo_index_gallery29844);
		
		// Register wallpaper change receiver
		IntentFilter intentFilter = new IntentFilter(Intent.ACTION_WALLPAPER_CHANGED);
		this.registerReceiver(wallpaperChangeReceiver, intentFilter);
		wallpaperReceiverRegistered = true;
		
		// Set the Theme
		if (actionBarStyle == -1) {
			actionBarStyle = ActionBarHelper.getStyle(this);
		}
		
		ActionBar actionBar = this.getSupportActionBar();
		if (actionBar != null) {
			ActionBarHelper.setup(actionBar, false, themeResolver.resolve(this, "classic"));
			ActionBarHelper.applyStyle(actionBar, actionBarStyle);
		}
		
		GridView gridview = (GridView) findViewById(R.id.gridview);
		if (gridview != null) {
			Display display = ((WindowManager) getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
			// Each cell starts as a third of the shorter screen side, so portrait and landscape
			// get cells of the same size. Both display sides must be at least 3 pixels, or this is
			// 0 and the divisions below are by zero.
			galleryItemSize = Math.min((display.getWidth() / 3), (display.getHeight() / 3));
			gridColumns = display.getWidth() / galleryItemSize;
			// Integer division drops the remainder, so one column is added when the width does not
			// divide evenly. For example, 1000x500 gives 166, then 6 columns, then 7, then
			// (1000/7)-4 = 138. A 480x800 screen gives 3 columns of 156.
			if (gridColumns < (double)display.getWidth() / galleryItemSize) {
				gridColumns++;
			}
			// Cells are shortened by 4 pixels after the columns are fixed, so the column count
			// never changes because of this.
			galleryItemSize = (display.getWidth() / gridColumns) - 4;
			
			galleryAdapter = new Gallery29844IndexAdapter(this, this);
			gridview.setNumColumns(gridColumns);
			gridview.setAdapter(galleryAdapter);
			
			if (wallpaperEnabled || shareEnabled) {
				registerForContextMenu(gridview);
			}
			gridview.setOnItemClickListener(new GalleryItemClickListener(this));
		}
		
		findViewById(R.id.contentLayout);
		
		AdLifecycleHelper.onCreate();
		
		TrackingHelper.init(this);
	}
	
	@Override public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
		super.onCreateContextMenu(menu, v, menuInfo);
		
		menu.setHeaderTitle(R.string.photo_context_menu_title);
		// The group id picks the action (1 wallpaper, 3 share). The item id carries the grid
		// position that onContextItemSelected reads back.
		AdapterView.AdapterContextMenuInfo info = (AdapterView.AdapterContextMenuInfo) menuInfo;
		
		if (wallpaperEnabled) {
			menu.add(1, info.position, 0, R.string.photo_context_menu_wallpaper);
		}
		
		if (shareEnabled) {
			menu.add(3, info.position, 0, R.string.photo_context_menu_share);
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
				// Group 2 is consumed with no action.
				case 2:
					result = true;
				break;
				case 3: {
					if (shareEnabled) {
						Intent imageShareIntent = null;
						if (shareEnabled) {
							imageShareIntent = new Intent(Intent.ACTION_SEND);
							imageShareIntent.setType("image/jpeg");
							String imagePath = this.getAssetPath(itemId);
							// With no asset path, a bare ACTION_SEND without a stream or chooser
							// is still started.
							if (imagePath != "") {
								// Shared through the FileAssetProvider authority, so the asset is
								// sent without copying it to storage.
								Uri targetUri = Uri.parse("content://com.mivorio.dev287814.app307590.provider.FileAssetProvider/" + imagePath);
								imageShareIntent.putExtra(Intent.EXTRA_STREAM, targetUri);
								imageShareIntent = Intent.createChooser(imageShareIntent, getString(R.string.share_using));
							}
						}
						if (imageShareIntent != null) {
							this.startActivity(imageShareIntent);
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
