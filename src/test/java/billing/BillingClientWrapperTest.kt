/*
 * Builds a BillingClientWrapper on the test application and waits up to 60 seconds for its product
 * details flow to emit a non-empty map, which shows the wrapper connected and queried products.
 * Only "annual_sub" may be offered and productDetails must point to it. With no purchase recorded,
 * the subscription and purchase flows must stay empty.
 */
package billing

import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class BillingClientWrapperTest {
    @Test
    fun connectsAndLoadsTheSubscriptionOfferWithoutAnyPurchase() = runBlocking {
        val wrapper = BillingClientWrapper(RuntimeEnvironment.getApplication())
        // first suspends until an emission is non-empty, and withTimeout fails the test if none
        // comes within 60 seconds.
        val details = withTimeout(60_000) { wrapper.productDetailsFlow.first { it.isNotEmpty() } }
        assertEquals(setOf("annual_sub"), details.keys)
        assertEquals("annual_sub", wrapper.productDetails?.productId)
        assertTrue(wrapper.subscriptionsFlow.value.isEmpty())
        assertTrue(wrapper.purchasesFlow.value.isEmpty())
    }

    @org.junit.After
    fun stopKoin() {
        org.koin.core.context.stopKoin()
    }
}
