/*
 * Lets the user get a picture either from the camera or from the album screens, and returns its
 * file path to the caller. q() serves the camera button and r() the album button. Each passes a
 * closure to PermissionAspect.checkPermission together with the permissions named in its
 * @Permission annotation. The camera writes into a timestamped file under DCIM/Camera; its path is
 * kept in photoFile and saved across recreation. The album route passes on the result from
 * AlbumPickActivity, so either way the OK result carries the path under Extra.DATA and the screen
 * finishes.
 */
package lib.base.ui.activity.photo;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.format.DateFormat;
import android.view.View;

import java.io.File;
import java.lang.annotation.Annotation;
import java.util.Calendar;
import java.util.Locale;

import lib.base.R;
import lib.base.model.Extra;
import lib.base.ui.activity.base.BasePickActivity;
import lib.ys.LogMgr;
import lib.ys.util.FileUtil;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

import vaop.PermissionAspect;
import vaop.annotation.Permission;

/**
 * 选取图片源
 *
 */
public class PhotoSourcePickActivity extends BasePickActivity {
	
	/**
	 * onActivityResult uses these codes to choose between passing a result on and building one
	 * from photoFile.
	 */
	private static final int REQUEST_ALBUM_PICK = 100;
	private static final int REQUEST_CAMERA = 101;
	private static final int REQUEST_PHOTO_PICK=102;
	
	/**
	 * Target file of the current camera launch. It is set just before the camera starts and read
	 * when the camera returns OK.
	 */
	private File photoFile;

	@Override
	public void initData() {

	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		// The process may be killed while the camera is in front; the file it writes into stays.
		if (photoFile != null) {
			outState.putString("photo_file", photoFile.getAbsolutePath());
		}
	}

	@Override
	protected void onRestoreInstanceState(Bundle savedInstanceState) {
		super.onRestoreInstanceState(savedInstanceState);
		// The key must match the one written in onSaveInstanceState; when it is absent, photoFile
		// keeps its current value.
		String path = savedInstanceState.getString("photo_file");
		if (path != null) {
			photoFile = new File(path);
		}
	}
	
	@Override
	public void findViews() {

	}

	@Override
	public int getContentViewId() {
		return R.layout.activity_global_source_pick;
	}

	@Override
	public void setupViews() {
		this.setOnClickListener(R.id.pic_source_tv_take);
		this.setOnClickListener(R.id.pic_source_tv_photo);

		this.afterSetViews();
	}

	@Override
	public void onClick(View v) {
		int vid = v.getId();
		if (vid == R.id.pic_source_tv_take) {
			q();
		} else if (vid == R.id.pic_source_tv_photo) {
			r();
		}
	}

	private boolean startCameraForResult(File file, int requestCode) {
		// Returns false without launching when there is no file, or when starting the camera
		// throws, for example when no app handles the capture action.
		if (file == null) {
			return false;
		}
		try {
			Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
			// EXTRA_OUTPUT makes the camera app write the full image into this file, so the
			// returned Intent need carry nothing.
			Uri imageUri = Uri.fromFile(file);
			intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
			intent.putExtra("orientation", 0);
			startActivityForResult(intent, requestCode);
			return true;
		} catch (Exception e) {
			LogMgr.d(TAG, "startCameraActivityForResult", e);
			return false;
		}
	}

	/**
	 * 获取系统照相机存放拍摄到的图片的文件夹
	 * 
	 */
	public File getCameraDir() {
		// Resolves to DCIM/Camera under the root path FileUtil gives, and creates the folder when
		// it is missing.
		File cameraDir = new File(FileUtil.getRootPath(), "/" + Environment.DIRECTORY_DCIM + "/Camera");
		if (!cameraDir.exists()) {
			cameraDir.mkdirs();
		}
		return cameraDir;
	}

	private static JoinPoint.StaticPart cameraJoinPoint;
	private static Annotation cameraAnnotation;
	@Permission(value = {Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE},
			rationale = "请在设置中打开允许拍摄照片和录制视频的权限")
	private void q() {
		try {
			// Builds the runtime join point for this call from the static part made in
			// initJoinPoints, with this activity as both this and target.
			JoinPoint linkClosureAndJoinPoint = Factory.makeJP(cameraJoinPoint, this, this);
			PermissionAspect aspectOf = PermissionAspect.aspectOf();
			// The closure carries the activity and the join point; checkPermission receives it as
			// the ProceedingJoinPoint it may proceed with.
			ProceedingJoinPoint linkClosureAndJoinPoint2 = new TakePhotoClosure(new Object[]{this, linkClosureAndJoinPoint}).linkClosureAndJoinPoint(69648);
			Annotation annotation = cameraAnnotation;
			// The @Permission annotation is read by reflection on the first call only, then cached
			// in the static field.
			if (annotation == null) {
				annotation = PhotoSourcePickActivity.class.getDeclaredMethod("q", new Class[0]).getAnnotation(Permission.class);
				cameraAnnotation = annotation;
			}
			aspectOf.checkPermission(linkClosureAndJoinPoint2, (Permission) annotation);
		} catch (Throwable t) {
			// Any throwable, checked or not, leaves q() unchanged through rethrow.
			throw rethrow(t);
		}
	}
	final static void launchCameraWithNewFile(PhotoSourcePickActivity activity, JoinPoint joinPoint) {
		// Names the file from local time to the second, a 15-character yyyyMMdd_HHmmss stamp plus
		// .jpg, so two shots within one second get the same name.
		String name = DateFormat.format("yyyyMMdd_HHmmss", Calendar.getInstance(Locale.CHINA)).toString();
		name = name + ".jpg";

		File file = new File(activity.getCameraDir(), name);
		// Stored before the launch, so returnPhotoPath and onSaveInstanceState can find it when
		// the camera returns.
		activity.photoFile = file;
		activity.startCameraForResult(file, REQUEST_CAMERA);
	}

	private static JoinPoint.StaticPart galleryJoinPoint;
	private static Annotation galleryAnnotation;
	@Permission(value = Manifest.permission.READ_EXTERNAL_STORAGE,
			rationale = "请在设置中打开允许访问您设备上的照片、媒体内容和文件的权限")
	private void r() {
		try {
			JoinPoint linkClosureAndJoinPoint = Factory.makeJP(galleryJoinPoint, this, this);
			PermissionAspect aspectOf = PermissionAspect.aspectOf();
			ProceedingJoinPoint linkClosureAndJoinPoint2 = new PickAlbumClosure(new Object[]{this, linkClosureAndJoinPoint}).linkClosureAndJoinPoint(69648);
			Annotation annotation = galleryAnnotation;
			if (annotation == null) {
				annotation = PhotoSourcePickActivity.class.getDeclaredMethod("r", new Class[0]).getAnnotation(Permission.class);
				galleryAnnotation = annotation;
			}
			aspectOf.checkPermission(linkClosureAndJoinPoint2, (Permission) annotation);
		} catch (Throwable t) {
			throw rethrow(t);
		}
	}

	/**
	 * 从系统相册中选取回调
	 * @param activity
	 * @param joinPoint
	 */
	final static void openAlbumIfSdCard(PhotoSourcePickActivity activity, JoinPoint joinPoint) {
		// Without external storage, only a toast is shown and no album screen opens.
		if (!FileUtil.hasSdcard()) {
			activity.showToast(R.string.toast_sd_card_no_found);
			return;
		}
		// Reuses the incoming Intent, so the caller's extras reach AlbumPickActivity and, from
		// there, PhotoPickActivity.
		Intent intent = activity.getIntent();
		intent.setClass(activity, AlbumPickActivity.class);
		activity.startActivityForResult(intent, REQUEST_ALBUM_PICK);
	}

	static {
		// Runs when the class loads, so both static join points exist before q() or r() can be
		// called.
		initJoinPoints();
	}

	private static void initJoinPoints() {
		Factory factory = new Factory("PhotoSourcePickActivity.java",
				PhotoSourcePickActivity.class);
		// Describes q() as a private, no-argument void method execution; r() is described the same
		// way below.
		cameraJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2",
				"q", "lib.base.ui.activity.photo.PhotoSourcePickActivity", "",
				"", "", "void"), 90);
		galleryJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2",
				"r", "lib.base.ui.activity.photo.PhotoSourcePickActivity", "",
				"", "", "void"), 98);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// A cancel or any other non-OK result leaves this screen open for another choice.
		if (resultCode == RESULT_OK) {
			switch (requestCode) {
				case REQUEST_ALBUM_PICK:
					// data is the Intent that PhotoPickActivity built, with the chosen path under
					// Extra.DATA.
					setResult(RESULT_OK, data);
					finish();
					break;
				case REQUEST_CAMERA:
					returnPhotoPath();
					finish();
					break;
				default:
					break;
			}
		}
	}

	/**
	 * 返回照相机照片路径
	 * 
	 */
	private void returnPhotoPath() {
		Intent resultIntent = new Intent();
		// Needs photoFile, set by the camera launch or by onRestoreInstanceState after recreation.
		resultIntent.putExtra(Extra.DATA, photoFile.getAbsolutePath());
		setResult(RESULT_OK, resultIntent);
	}

	// Rethrows checked throwables from the woven advice call without declaring them
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		// The cast to T is erased at runtime, so the original throwable is thrown as is. The
		// RuntimeException return type only lets callers write throw rethrow(t).
		throw (T) thrown;
	}

}
