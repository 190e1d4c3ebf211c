// Stand-in for androidx.activity.result.ActivityResultLauncher (AndroidX, not served here): only the type,
// which javac needs to resolve PictureSelectionModel.forResult(int) against its forResult(launcher) overload.
package androidx.activity.result;

public abstract class ActivityResultLauncher<I> {
}
