/*
 * Robolectric checks on what the application loads at start: the province table, city lookup,
 * colour list and the brand tree fetched from the stub server, plus the brand list once the server
 * is gone.
 */
package com.sohu.auto.usedauto;

import static org.junit.Assert.assertEquals;

import com.sohu.auto.http.RequestManager;
import com.sohu.auto.usedauto.detail.DateValidRequest;
import com.sohu.auto.usedauto.model.Category;
import com.sohu.auto.usedauto.model.ListQuery;
import com.sohu.auto.usedauto.model.Option;
import com.sohu.auto.usedauto.model.Region;
import com.sohu.auto.usedauto.modules.base.pair.Pair;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
	private final UsedAutoApplication app = (UsedAutoApplication) RuntimeEnvironment.getApplication();

	@Test
	public void startFillsRegionsAssetListsAndServerBrands() throws Exception {
		assertEquals(34, app.provinceCount);
		// The lookup returns a pair whose first entry is the province and whose second is the
		// city, carrying its region code.
		Pair city = app.findProvinceCityByName("唐山");
		assertEquals("河北", ((ListQuery) city.first).name);
		assertEquals("130200", ((ListQuery) city.second).code);
		assertEquals("黑色", app.carColors.get(0).second);
		// Brands arrive asynchronously, so the main looper is pumped until the list is set before
		// its size is read.
		TestApp.waitFor(() -> app.brands != null);
		assertEquals(6, app.brands.size());
		Region brand = (Region) app.brands.get(2);
		assertEquals("B 奔驰", brand.name);
		assertEquals("奔驰C级", ((Option) ((Category) brand.items.get(0)).items.get(0)).name);
	}

	@Test
	public void brandsFallBackToAssetWhenServerIsDown() throws Exception {
		TestApp.waitFor(() -> app.brands != null);
		// With the server stopped and new callbacks installed, the list is expected to change from
		// the server's 6 entries to 5, with 本田 third instead of 奔驰.
		TestApp.server.stop();
		RequestManager.getInstance().setCallbacks(new DateValidRequest(), new DealerListCallback(app),
				new FailureCallback(app), null);
		TestApp.waitFor(() -> app.brands.size() == 5);
		assertEquals("B 本田", ((Region) app.brands.get(2)).name);
	}
}
