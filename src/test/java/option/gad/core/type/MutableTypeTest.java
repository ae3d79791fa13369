/*
 * Checks that mutable type factories give out one instance per name, numbered from zero in the
 * order names are first asked for. This holds both for a per-class factory found by its type and
 * for one general factory keyed by class, which also fills matching public static fields.
 */
package option.gad.core.type;

import static org.junit.jupiter.api.Assertions.*;

import java.util.Arrays;

import org.junit.jupiter.api.Test;

import option.gad.core.util.GdMutableTypeUtil;

class MutableTypeTest {

	public static class Color extends GdMutableType<Color> {
		protected Color(Integer ordinal, String name) {
			super(ordinal, name);
		}
	}

	public static class ColorFactory extends GdAbstractMutableTypeFactory<Color> {
		private static final ColorFactory instance = new ColorFactory();

		public static ColorFactory getInstance() {
			return instance;
		}

		protected Class<? extends Color> getTypeClass() {
			return Color.class;
		}
	}

	static class Factories extends GdAbstractMutableTypeFactoryFactory<ColorFactory> {
		/**
		 * getFactory(Color.class) is expected to find ColorFactory in this list.
		 */
		protected Class<?>[] getClasses() {
			return new Class<?>[] {ColorFactory.class};
		}
	}

	@Test
	void factoryMakesEachNewNameOnceInOrder() {
		ColorFactory factory = new Factories().getFactory(Color.class);
		Color red = factory.getTypeByName("red");
		Color blue = factory.getTypeByName("blue");
		assertEquals(0, red.ordinal());
		assertEquals(1, blue.ordinal());
		assertEquals("blue", blue.name());
		// Asking again for a known name must return the same instance rather than take a new
		// ordinal.
		assertSame(red, factory.getTypeByName("red"));
		assertEquals(Arrays.asList("red", "blue"), factory.names());
		assertEquals(Arrays.asList(red, blue), factory.values());
	}

	public static class Role extends GdMutableType<Role> {
		/**
		 * These are left unset here, and the test expects the factory to assign the instance made
		 * for the matching name.
		 */
		public static Role ADMIN;
		public static Role GUEST;
	}

	public static class Level extends GdMutableType<Level> {
	}

	@Test
	void allFactorySetsConstantsAndCountsOrdinalsPerClass() {
		GdAllMutableTypeFactory factory = new GdAllMutableTypeFactory();
		Level high = factory.getTypeByClassAndName(Level.class, "HIGH");
		Role admin = factory.getTypeByClassAndName(Role.class, "ADMIN");
		Role guest = factory.getTypeByClassAndName(Role.class, "GUEST");
		Role other = factory.getTypeByClassAndName(Role.class, "OTHER");
		assertSame(admin, Role.ADMIN);
		assertSame(guest, Role.GUEST);
		assertSame(admin, factory.getTypeByClassAndName(Role.class, "ADMIN"));
		// Level was asked for first, yet Role still starts at 0, because each class keeps its own
		// count; OTHER has no field but still takes ordinal 2.
		assertEquals(0, high.ordinal());
		assertEquals(Arrays.asList(0, 1, 2), Arrays.asList(admin.ordinal(), guest.ordinal(), other.ordinal()));
		assertEquals("OTHER", other.name());

		// Each helper gets one hit and one miss: OR holds when one value matches, AND only when
		// all do.
		assertTrue(GdMutableTypeUtil.matchOR(admin, guest, admin));
		assertFalse(GdMutableTypeUtil.matchOR(admin, guest, other));
		assertTrue(GdMutableTypeUtil.matchAND(admin, admin, admin));
		assertFalse(GdMutableTypeUtil.matchAND(admin, admin, guest));
	}

	public static class RoleEx extends GdMutableType<RoleEx> {
	}

	@Test
	void allFactoryKeepsClassesApartWhenOneNamePrefixesAnother() {
		GdAllMutableTypeFactory factory = new GdAllMutableTypeFactory();
		factory.getTypeByClassAndName(RoleEx.class, "X");
		// Only RoleEx, whose name begins with Role's, was registered, so a Role lookup must find
		// nothing.
		assertNull(factory.getTypeByClassAndId(Role.class, null));
	}
}
