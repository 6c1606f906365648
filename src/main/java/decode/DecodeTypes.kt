/*
 * Three local names for Coil decode types, interchangeable with Coil's own.
 */
package decode

typealias ExifOrientationPolicy = coil.decode.ExifOrientationPolicy

typealias ScaleDensity = coil.decode.ResourceMetadata

typealias ImageResult = coil.decode.DecodeResult
