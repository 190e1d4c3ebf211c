// Stand-in for androidx.fragment.app.Fragment (AndroidX, not served here): only the type, which javac
// needs to resolve PictureSelector.create(Activity) against its create(Fragment) overload. Nothing uses it.
package androidx.fragment.app;

public class Fragment {
}
