package stark.common.core.splash;

// Stand-in for the maker's SDK class stark.common.core.splash.ADBaseSplashActivity: the launcher
// screen's base. Its content is a container for a splash ad (mAdContainer); the subclass runs the
// splash gate and says in goToMainActivity() which screen comes next.

import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

public abstract class ADBaseSplashActivity extends AppCompatActivity {

    public FrameLayout mAdContainer;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mAdContainer = new FrameLayout(this);
        setContentView(mAdContainer);
    }

    public abstract void goToMainActivity();
}
