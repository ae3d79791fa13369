/*
 * Checks that entity initializers run the init logic registered for an entity's class. The newer
 * initializer gets boot info set beforehand and passes it to each logic: a Customer is filled from
 * it, while an Estimate, which no logic handles, shows the same toString before and after init.
 * The deprecated initializer takes logics without boot info and, among those listed, runs the one
 * whose configType is the entity's class.
 */
package option.gad.core.service.init;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

import option.gad.estsys.common.entity.Estimate;
import option.gad.ext.lixil.estsys.entity.Customer;
import option.gad.ext.lixil.estsys.entity.GdRemark;
import option.gad.ext.lixil.estsys.entity.GdToexBootInfo;

class EntityInitializerTest {

	static class RemarkLogic implements GdEntityInitLogic<GdRemark, GdToexBootInfo> {
		public Class<?> configType() { return GdRemark.class; }
		/**
		 * Builds the remarks array from strGenba; the test does not check this logic.
		 */
		public void init(GdRemark e, GdToexBootInfo bootInfo) { e.mRemarks = new String[] {bootInfo.strGenba}; }
	}

	static class CustomerLogic implements GdEntityInitLogic<Customer, GdToexBootInfo> {
		public Class<?> configType() { return Customer.class; }
		public void init(Customer e, GdToexBootInfo bootInfo) {
			e.mEstimateNo = bootInfo.strMitNo;
			e.mEtChargeParson = bootInfo.strSyainMei;
		}
	}

	static class Initializer extends GdAbstractEntityInitializer2<GdToexBootInfo> {
		protected Class<?>[] configInitLogicClasses() {
			// The list includes String.class, which is no init logic; the test still passes, so
			// that entry does not stop init from running.
			return new Class<?>[] {String.class, RemarkLogic.class, CustomerLogic.class};
		}
	}

	@Test
	void initializerFillsAnEntityFromTheBootInfoThroughItsLogic() {
		GdToexBootInfo bootInfo = new GdToexBootInfo();
		bootInfo.strMitNo = "M-001";
		bootInfo.strSyainMei = "山田";
		Initializer initializer = new Initializer();
		// Boot info must be set before init, because the logics read their values from it.
		initializer.setBootInfo(bootInfo);

		Customer customer = new Customer();
		initializer.init(customer);
		assertEquals("M-001", customer.mEstimateNo);
		assertEquals("山田", customer.mEtChargeParson);

		Estimate estimate = new Estimate();
		// Comparing toString before and after is how the test checks that init changed nothing on
		// an Estimate.
		String before = estimate.toString();
		initializer.init(estimate);
		assertEquals(before, estimate.toString());
	}

	static class EstimateLogic implements EntityInitLogic<Estimate> {
		public Class<?> configType() { return Estimate.class; }
		public void init(Estimate e) { e.mName = "estimate"; }
	}

	static class CustomerNameLogic implements EntityInitLogic<Customer> {
		public Class<?> configType() { return Customer.class; }
		public void init(Customer e) { e.mCmCompany = "customer"; }
	}

	@Test
	@SuppressWarnings("deprecation")
	void deprecatedInitializerRunsTheLogicOfTheEntitysClass() {
		GdAbstractEntityInitializer initializer = new GdAbstractEntityInitializer() {
			protected Class<?>[] configInitLogicClasses() {
				// CustomerNameLogic comes first but handles only Customer, so init on an Estimate
				// runs EstimateLogic and sets mName.
				return new Class<?>[] {CustomerNameLogic.class, EstimateLogic.class};
			}
		};
		Estimate estimate = new Estimate();
		initializer.init(estimate);
		assertEquals("estimate", estimate.mName);
	}
}
