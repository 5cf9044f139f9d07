/*
 * Shows parameters and their positional arguments as a map, and treats any slot equal to
 * InstanceLock.lock as absent in entries, containsKey and get. Entries pair each key with the
 * argument at its list position, while lookups index the array by the parameter's own getIndex(),
 * so the two must agree. Keys other than KParameter get false, null or the default before the
 * superclass is reached.
 */
package welderex.hub;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.collections.AbstractMutableMap;
import kotlin.reflect.KParameter;

public final class ParameterArgsMap extends AbstractMutableMap {
	public final Object[] arguments;
	public final List<KParameter> parameterKeys;

	public ParameterArgsMap(List<KParameter> parameterKeys, Object[] arguments) {
		super();
		this.parameterKeys = parameterKeys;
		this.arguments = arguments;
	}

	@Override
	public Set<Map.Entry<KParameter, Object>> getEntries() {
		Iterable<KParameter> keys = parameterKeys;
		Collection entries = new ArrayList(IterablesKt.sizeOrDefault(keys, 10));
		int nextIndex = 0;
		for (Object item : keys) {
			int index = nextIndex;
			nextIndex = index + 1;
			// The counter turns negative only after int overflow, which is reported instead of
			// reading a negative array slot.
			if (index < 0) {
				ListUtils.throwCountOverflow();
				throw null;
			}
			KParameter param = (KParameter) item;
			entries.add(new AbstractMap.SimpleEntry(param, arguments[index]));

		}
		Iterable allEntries = (List) entries;
		// The LinkedHashSet keeps the entries in parameter order.
		Collection presentEntries = new LinkedHashSet();
		for (Object element : allEntries) {
			Map.Entry entry = (Map.Entry) element;
			// Arguments still holding the absent marker are left out
			if (entry.getValue() == InstanceLock.lock) {
				continue;
			}
			presentEntries.add(element);
		}
		return (Set) presentEntries;
	}

	@Override
	public boolean containsKey(Object key) {
		if (!(key instanceof KParameter)) {
			return false;
		}
		// The arguments array must be longer than the largest parameter index, or this throws
		// ArrayIndexOutOfBoundsException.
		return arguments[((KParameter) key).getIndex()] != InstanceLock.lock;
	}

	@Override
	public Object get(Object key) {
		if (!(key instanceof KParameter)) {
			return null;
		}
		Object value = arguments[((KParameter) key).getIndex()];
		return value == InstanceLock.lock ? null : value;
	}

	@Override
	public Object put(Object key, Object value) {
		return null;
	}

	@Override
	public Object getOrDefault(Object key, Object defaultValue) {
		if (!(key instanceof KParameter)) {
			return defaultValue;
		}
		return super.getOrDefault((KParameter) key, defaultValue);
	}

	@Override
	public boolean remove(Object key, Object value) {
		if (!(key instanceof KParameter)) {
			return false;
		}
		return super.remove((KParameter) key, value);
	}

	@Override
	public Object remove(Object key) {
		if (!(key instanceof KParameter)) {
			return null;
		}
		return super.remove((KParameter) key);
	}
}
