/*
 * Tests the lookups of an AbstractMasterDao subclass over two EstimateRow objects, registered
 * fresh before each test. They cover finding by a probe row whose null fields match anything and
 * by a key array, and listing all rows in registration order. They also check that findOne fails
 * on several matches and gives null for none, that a flag lets a null field match, and that wrong
 * argument counts are rejected.
 */
package option.gad.core.dao;

import static org.junit.jupiter.api.Assertions.*;

import java.util.Arrays;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import option.gad.core.db.NoUniqueRuntimeException;
import option.gad.estsys.common.entity.EstimateRow;

class AbstractMasterDaoTest {

	static class RowDao extends AbstractMasterDao<EstimateRow> {}

	RowDao dao = new RowDao();
	EstimateRow a1 = row("A1", "Deck", 100);
	EstimateRow b2 = row("B2", "Fence", 200);

	static EstimateRow row(String code, String name, Integer price) {
		EstimateRow row = new EstimateRow();
		row.mCode = code;
		row.mName = name;
		row.mPrice = price;
		return row;
	}

	@BeforeEach
	void regist() {
		dao.regist(a1);
		dao.regist(b2);
	}

	@Test
	void findsRowsByProbeAndByKeysWithWildcards() {
		assertSame(b2, dao.findOne(row("B2", null, null)));
		// Eleven entries with only the second one set to "A1"; the null entries match any value.
		assertEquals(Arrays.asList(a1), dao.findMany(new Object[]{null, "A1", null, null, null, null, null, null, null, null, null}));
		assertEquals(Arrays.asList(a1, b2), dao.findAll());
	}

	@Test
	void findOneRejectsSeveralMatchesAndGivesNullForNone() {
		// A probe with every field null matches both rows, so findOne must throw instead of
		// picking one.
		assertThrows(NoUniqueRuntimeException.class, () -> dao.findOne(new EstimateRow()));
		assertNull(dao.findOne(row("C3", null, null)));
	}

	@Test
	void notSimilarFlagLetsANullFieldMatch() {
		EstimateRow probe = row("A1", null, null);
		// a1 has no mId, so the probe's "P-1" excludes it from a plain findOne; with the flag set
		// to true, a1's null mId counts as a match.
		probe.mId = "P-1";
		assertNull(dao.findOne(probe));
		assertSame(a1, dao.findOne(probe, true));
	}

	@Test
	void rejectsAKeyCountOtherThanTheFieldCountAndTwoFlags() {
		assertThrows(IllegalArgumentException.class, () -> dao.findMany(new Object[]{"A1"}));
		// Adding a second flag to findOne is rejected in the same way as a short key array.
		assertThrows(IllegalArgumentException.class, () -> dao.findOne(row("A1", null, null), true, false));
	}
}
