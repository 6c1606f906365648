package licensing

/** Creates the adapter of the licence screen's support lines. */
object SupportLinksAdapterFactory : () -> LicenseSupportLinksAdapter {
    override fun invoke(): LicenseSupportLinksAdapter = LicenseSupportLinksAdapter()
}
