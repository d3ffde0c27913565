/*
 * Checks by reflection that two id tables each hold public static final int constants whose values
 * rise in name order within a fixed range, and that the two tables share no value.
 */
package app.resources;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.TreeMap;

import org.junit.Test;

public class ResourceIdsTest
{
	/** The public static final int values of a table, in name order, checked to ascend within [low, high]. */
	private static List<Integer> ascendingIds(Class<?> table, int low, int high) throws Exception
	{
		// A TreeMap keyed by field name yields values in name order, so the loop below asserts
		// that name order and value order agree.
		TreeMap<String, Integer> byName = new TreeMap<>();
		for (Field field : table.getDeclaredFields())
		{
			int mods = field.getModifiers();
			if (field.getType() == int.class && Modifier.isPublic(mods) && Modifier.isStatic(mods) && Modifier.isFinal(mods))
			{
				// The null receiver works because only static fields pass the filter.
				byName.put(field.getName(), field.getInt(null));
			}
		}
		List<Integer> ids = new ArrayList<>(byName.values());
		assertFalse(ids.isEmpty());
		assertTrue(table.getSimpleName() + " starts at " + ids.get(0), ids.get(0) >= low);
		assertTrue(table.getSimpleName() + " ends at " + ids.get(ids.size() - 1), ids.get(ids.size() - 1) <= high);
		// The strict comparison also rejects duplicates: two names mapped to one id fail at the
		// second.
		for (int i = 1; i < ids.size(); i++)
		{
			assertTrue(table.getSimpleName() + " does not ascend at " + ids.get(i), ids.get(i) > ids.get(i - 1));
		}
		return ids;
	}
	
	@Test
	public void tablesAscendInTheirRangesWithoutOverlap() throws Exception
	{
		List<Integer> drawables = ascendingIds(DrawableIds.class, 2131230726, 2131230909);
		List<Integer> layouts = ascendingIds(LayoutIds.class, 2131492864, 2131492952);
		assertTrue(Collections.disjoint(drawables, layouts));
	}
}
