// Stand-in for the stark camera kit's (maker's SDK) altimeter screen, which this app never opens.
package com.stark.camera.kit.height;

import com.stark.camera.kit.databinding.ActivityCkAltimeterDefBinding;

import stark.common.basic.base.BaseNoModelActivity;

public abstract class AltimeterDefActivity extends BaseNoModelActivity<ActivityCkAltimeterDefBinding> {
}
