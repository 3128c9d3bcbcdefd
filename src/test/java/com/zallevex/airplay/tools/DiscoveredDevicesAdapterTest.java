/*
 * Checks that DiscoveredDevicesAdapter matches rows by device name when given a new list. Only
 * names that appear cause an insert notification, and only names that disappear cause a remove
 * notification. Rows are laid out in list order, and a tap reports the row's position. A real
 * RecyclerView with a LinearLayoutManager hosts the adapter, and an observer records each insert
 * and remove as a sign and start index.
 */
package com.zallevex.airplay.tools;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.connectsdk.device.ConnectableDevice;
import com.connectsdk.service.config.ServiceDescription;
import com.zallevex.airplay.R;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DiscoveredDevicesAdapterTest {

    private static ConnectableDevice device(String name) {
        ServiceDescription description = new ServiceDescription("_airplay._tcp.local.", name, "127.0.0.1");
        description.setFriendlyName(name);
        return new ConnectableDevice(description);
    }

    private static String text(RecyclerView list, int row) {
        // getChildAt returns null until the list has been measured and laid out, so this is called
        // only after layout.
        return ((TextView) list.getChildAt(row).findViewById(R.id.tv_device_name)).getText().toString();
    }

    @Test
    public void rowsFollowTheListByNameAndReportTheTappedRow() {
        List<Integer> tapped = new ArrayList<>();
        DiscoveredDevicesAdapter adapter = new DiscoveredDevicesAdapter(List.of(device("Kitchen")), tapped::add);
        RecyclerView list = new RecyclerView(RuntimeEnvironment.getApplication());
        list.setLayoutManager(new LinearLayoutManager(RuntimeEnvironment.getApplication()));
        list.setAdapter(adapter);
        List<String> changes = new ArrayList<>();
        // Registered after the initial one-device list is set, so the constructor's contents
        // produce no entry.
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onItemRangeInserted(int start, int count) {
                changes.add("+" + start);
            }

            @Override
            public void onItemRangeRemoved(int start, int count) {
                changes.add("-" + start);
            }
        });

        // the same name is the same row: only the new device is inserted, and the one gone removed
        adapter.updateList(List.of(device("Hall"), device("Kitchen")));
        adapter.updateList(List.of(device("Hall")));
        // The first update adds Hall ahead of Kitchen, giving "+0". The second drops Kitchen,
        // which was at index 1, giving "-1". Kitchen's unchanged name causes no remove and
        // re-insert.
        assertEquals(List.of("+0", "-1"), changes);

        // Kitchen is inserted again. This change is not asserted, because the check above has
        // already run.
        adapter.updateList(List.of(device("Hall"), device("Kitchen")));
        // An exact 480 by 800 measure and layout make the RecyclerView create child views for both
        // rows.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        assertEquals("Hall", text(list, 0));
        assertEquals("Kitchen", text(list, 1));
        list.getChildAt(1).performClick();
        // A click on the second child must hand its position, 1, to the callback given to the
        // adapter.
        assertEquals(List.of(1), tapped);
    }
}
