/*
 * Mutable holder for one software record's organization, ID, name, image and status, all nullable.
 */
package com.quaranix.airx3proconfig.apis.models

class SalemSoftware {
    var organizationId: Int? = null

    var softwareId: Int? = null

    var softwareName: String? = null

    var platformImage: String? = null

    var status: String? = null

}
