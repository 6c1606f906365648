package licensing

/** The support links of the licence screen, one line of text per entry, in the order submitted. */
typealias LicenseSupportLinksAdapter = newversion.ItemAdapter
