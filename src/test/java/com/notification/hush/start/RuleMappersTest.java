package com.notification.hush.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import app.hush.state.InitialLoading;
import app.hush.state.SearchState2;
import app.hush.state.Searching;
import app.hush.state.WiFiNetwork;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import org.junit.Test;
import state.PhoneBlockType;

public class RuleMappersTest {
    @Test
    public void savedNetworksComeFirstAndNamesAreListedOnce() {
        WifiNetworksMapper mapper = new WifiNetworksMapper(new LinkedHashSet<>(Arrays.asList("Cafe", "Home")));
        List<String> names = mapper.invoke(Arrays.asList(new WiFiNetwork("Home"), new WiFiNetwork("Office")));
        assertEquals(Arrays.asList("Home", "Office", "Cafe"), names);
    }

    @Test
    public void searchShowsLoadingUntilItemsAreLoaded() {
        assertSame(InitialLoading.instance, new AppSearchStateMapper(true).invoke(Searching.instance));
        assertSame(Searching.instance, new AppSearchStateMapper(false).invoke(Searching.instance));
        assertEquals(SearchState2.NotSearchingAndEmptySearchbar,
                new ContactSearchStateMapper(true).invoke(SearchState2.Searching));
    }

    @Test
    public void queryCountsOnlyWhileSearchingWithText() {
        assertTrue(new QueryStateMapper("abc").invoke(true));
        assertFalse(new QueryStateMapper("").invoke(true));
        assertFalse(new QueryStateMapper("abc").invoke(false));
        assertFalse(new PhoneBlockTypeMapper(Collections.emptyList()).invoke(PhoneBlockType.NONE));
    }
}
