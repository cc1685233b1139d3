package flc.ast.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import androidx.databinding.DataBindingUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

import flc.ast.R;

@RunWith(RobolectricTestRunner.class)
public class BindingMapperTest {

    @Test
    public void contentViewGetsItsImplAndTheListenerReachesTheButtons() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ActivityIdPreviewBinding binding = DataBindingUtil.setContentView(activity, R.layout.activity_id_preview);

        assertTrue(binding instanceof ActivityIdPreviewBindingImpl);
        assertSame(activity.findViewById(R.id.ivImage), binding.ivImage);
        assertSame(activity.findViewById(R.id.tvToEdit), binding.secondText);
        assertSame(binding, DataBindingUtil.bind(binding.getRoot()));

        List<Integer> clicked = new ArrayList<>();
        binding.setClickListener(v -> clicked.add(v.getId()));
        ShadowLooper.idleMainLooper();
        binding.secondText.performClick();
        binding.firstImage.performClick();

        assertEquals(List.of(R.id.tvToEdit, R.id.ivBack), clicked);
        // The shown photo is not a button.
        assertFalse(binding.ivImage.hasOnClickListeners());
    }
}
