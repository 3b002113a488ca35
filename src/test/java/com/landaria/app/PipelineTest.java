package com.landaria.app;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import static org.junit.Assert.*;
@RunWith(RobolectricTestRunner.class)
public class PipelineTest {
  @Test public void resources() {
    assertEquals("旅途通", RuntimeEnvironment.getApplication().getString(R.string.app_name));
  }
}
