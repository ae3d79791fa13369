/*
 * Creates an in-memory H2 table shaped like EstimateRow and inserts one row. It then reads that
 * row back with a Doma select over a hand-built config and checks every column through the
 * entity's toString.
 */
package option.gad.estsys.common.entity;

import static org.junit.jupiter.api.Assertions.*;

import java.sql.Connection;
import java.sql.Statement;
import java.util.List;

import javax.sql.DataSource;

import org.junit.jupiter.api.Test;
import org.seasar.doma.jdbc.DomaAbstractConfig;
import org.seasar.doma.jdbc.SimpleDataSource;
import org.seasar.doma.jdbc.builder.SelectBuilder;
import org.seasar.doma.jdbc.dialect.Dialect;
import org.seasar.doma.jdbc.dialect.H2Dialect;

class EstimateRowDomaTest {

	@Test
	void rowsAreReadThroughTheEntityType() throws Exception {
		SimpleDataSource dataSource = new SimpleDataSource();
		// DB_CLOSE_DELAY=-1 keeps the in-memory database alive after the setup connection closes,
		// so the later query still sees the table.
		dataSource.setUrl("jdbc:h2:mem:estimate;DB_CLOSE_DELAY=-1");
		try (Connection connection = dataSource.getConnection(); Statement statement = connection.createStatement()) {
			// The columns are spelled like the entity's fields, so the select can fill each one.
			statement.execute("create table EstimateRow (mPickupId int, mCode varchar(10), mId varchar(10), mSubId varchar(10),"
					+ " mName varchar(50), mPrice int, mSortNo int, mCategoryCode varchar(10), mCategoryName varchar(50),"
					+ " mCategorySortNo int, mQuantity int)");
			statement.execute("insert into EstimateRow values (1, 'A1', 'P1', null, 'Deck', 12000, 2, 'C1', 'Floor', 3, 4)");
		}
		DomaAbstractConfig config = new DomaAbstractConfig() {
			public DataSource getDataSource() { return dataSource; }
			public Dialect getDialect() { return new H2Dialect(); }
		};

		List<EstimateRow> rows = SelectBuilder.newInstance(config).sql("select * from EstimateRow").getResultList(EstimateRow.class);

		// mSubId=null confirms that the null column arrives as null rather than an empty string.
		assertEquals("[EstimateRow{mPickupId=1, mCode=A1, mId=P1, mSubId=null, mName=Deck, mPrice=12000, mSortNo=2,"
				+ " mCategoryCode=C1, mCategoryName=Floor, mCategorySortNo=3, mQuantity=4}]", rows.toString());
	}
}
