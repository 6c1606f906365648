/*
 * Declares LicenseFragmentCompanion as another name for ObreFenViewModel.
 */
package app.obrefen.ui

typealias LicenseFragmentCompanion = ObreFenViewModel
