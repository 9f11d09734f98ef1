/*
 * Process-wide singleton that chooses, once, the directory used for cached files. It uses the
 * external cache directory when storage is mounted and writable, and falls back to internal
 * storage otherwise. The first call to getCacheStorageDirectory or getDebugStorageDirectory must
 * pass a Context and performs the choice. Later calls to isExternalStorageUsed and
 * getAvailableBytes depend on that, and the choice then stays fixed for the life of the process.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Environment;
import android.os.StatFs;
import android.util.Log;

import java.io.File;

public class StorageDirectories
{
	private boolean initialized;
	private boolean useExternalStorage;
	private File storageDirectory;
	private static final String TAG = "cq1";
	public static final StorageDirectories INSTANCE;

	static
	{
		INSTANCE = new StorageDirectories();
	}

	private StorageDirectories()
	{
		this.initialized = false;
	}

	/**
	 * Synchronized and guarded by initialized, so the choice is made exactly once even with racing
	 * callers. A null context is accepted only after initialization. Before then it throws
	 * IllegalArgumentException.
	 */
	private final synchronized void initializeStorage(final Context context)
	{
		if (!this.initialized)
		{
			if (context == null)
			{
				throw new IllegalArgumentException("Process context required to " + "initialize storage. Did the call " + "order change?");
			}
			this.storageDirectory = context.getExternalCacheDir();
			// External storage needs the state to be "mounted" and a non-null external cache
			// directory. On API 19 and later, no permission check is made.
			if (!Environment.getExternalStorageState().equals("mounted") || this.storageDirectory == null)
			{
				this.useExternalStorage = false;
			}
			else if (Build.VERSION.SDK_INT >= 19)
			{
				this.useExternalStorage = true;
			}
			else
			{
				final String packageName = context.getPackageName();
				final PackageManager packageManager = context.getPackageManager();
				// Below API 19, external storage is used only if the write permission check
				// returns 0, which is PackageManager.PERMISSION_GRANTED.
				this.useExternalStorage = (packageManager.checkPermission("android.permission.WRITE_EXTERNAL_STORAGE", packageName) == 0);
			}
			if (!this.useExternalStorage)
			{
				this.useExternalStorage = false;
				// Falls back to the internal cache directory. If that is null, it uses a "cache"
				// subfolder of a private app directory from getDir.
				this.storageDirectory = context.getCacheDir();
				if (this.storageDirectory == null)
				{
					final StringBuilder sb = new StringBuilder();
					final File dir = context.getDir(sb.toString(), 0);
					this.storageDirectory = new File(dir, "cache");
				}
			}
			this.initialized = true;
			// Level 3 is android.util.Log.DEBUG. Both lines are logged only when debug output is
			// enabled for the tag.
			if (LogUtil.isLoggable(StorageDirectories.TAG, 3))
			{
				final String tag = StorageDirectories.TAG;
				final boolean useExternalStorage = this.useExternalStorage;
				Log.d(tag, new StringBuilder(52).append("initializeStorageDirectory useExternalStorage: ").append(useExternalStorage).toString());
			}
			if (LogUtil.isLoggable(StorageDirectories.TAG, 3))
			{
				final String tag2 = StorageDirectories.TAG;
				final File storageDirectory = this.storageDirectory;
				final String value = String.valueOf(storageDirectory);
				Log.d(tag2, new StringBuilder(value.length() + 44).append("initializeStorageDirectory storageDirToUse: ").append(value).toString());
			}
		}
	}

	public final boolean isExternalStorageUsed()
	{
		// Passes null, so this throws if called before any Context-taking getter has initialized
		// storage.
		this.initializeStorage(null);
		return this.useExternalStorage;
	}

	public final File getDebugStorageDirectory(final Context context)
	{
		// Builds the path for a "debug" folder under the chosen cache directory. The folder itself
		// is not created here.
		final File file = new File(this.getCacheStorageDirectory(context), "debug");
		if (LogUtil.isLoggable(StorageDirectories.TAG, 4))
		{
			final String tag = StorageDirectories.TAG;
			final String value = String.valueOf(file);
			Log.i(tag, new StringBuilder(value.length() + 33).append("getDebugStorageDirectory result: ").append(value).toString());
		}
		return file;
	}

	public final File getCacheStorageDirectory(final Context context)
	{
		// Level 4 below is Log.INFO.
		this.initializeStorage(context);
		if (LogUtil.isLoggable(StorageDirectories.TAG, 4))
		{
			final String tag = StorageDirectories.TAG;
			final File storageDirectory = this.storageDirectory;
			final String value = String.valueOf(storageDirectory);
			Log.i(tag, new StringBuilder(value.length() + 33).append("getCacheStorageDirectory result: ").append(value).toString());
		}
		return this.storageDirectory;
	}

	public final long getAvailableBytes()
	{
		// Returns 0 when internal storage was chosen, and also through the catch below when StatFs
		// rejects the path.
		if (!this.isExternalStorageUsed())
		{
			return 0L;
		}
		final long blockSize;
		final long availableBlocks;
		try
		{
			final StatFs statFs = new StatFs(Environment.getExternalStorageDirectory().getPath());
			blockSize = statFs.getBlockSize();
			availableBlocks = statFs.getAvailableBlocks();
		}
		catch (IllegalArgumentException ex)
		{
			return 0L;
		}
		// Space on the external storage root, not on the cache folder itself. The long product
		// avoids int overflow; for example, 4096-byte blocks times 1,000,000 free blocks gives
		// 4,096,000,000.
		return blockSize * availableBlocks;
	}
}
