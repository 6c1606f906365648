package app.accounts

/** A restored licence closes the restore sheet. */
fun LicenseRestoreFragment.onRestoreSuccess() {
    dismiss()
}
