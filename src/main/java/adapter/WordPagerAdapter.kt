package adapter

/** The lock-screen pager adapter under the name the deck loader uses. */
typealias WordPagerAdapter = adapters.ItemAdapter
