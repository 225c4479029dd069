/*
 * Holds a user's login record, mapped by Gson from the upper-case keys named in @SerializedName,
 * plus app fields that have no such keys. Both role checks parse the department string again on
 * each call into integer codes and test for one code.
 */
package cz.renmeren.bp.mpokojska.models

import com.google.gson.annotations.SerializedName

data class UserLoginData(
    @SerializedName("UIC")
    val uic: Long = 0,
    @SerializedName("USERNAME")
    val username: String = "",
    @SerializedName("PRIJMENI")
    val lastName: String = "",
    @SerializedName("JMENO")
    val firstName: String = "",
    @SerializedName("CIS_INST")
    val cisInst: Int = 0,
    @SerializedName("JAZYK")
    val language: Int = 0,
    @SerializedName("ODDELENI")
    val department: String = "",
    @SerializedName("AGN\$001")
    val hash: String = "",

    val mainMaid: Boolean = false,
    val accessToken: String = "",
    val isAssignment: Boolean = false,
    val minibarEnabled: Boolean = false,
    val dataEmpty: Boolean,
    val notifTopics: List<String> = emptyList()
) {

    // Department codes come as a ";"-separated list of numbers
    private fun formatDepartment(): List<Int> {
        // For "2;3;" the split gives "2", "3" and "", and the empty piece is dropped, so the
        // result is [2, 3].
        return department
            .split(";")
            .filter { it.isNotEmpty() }
            .map { it.trim().toInt() }
    }

    fun isMaintenance() = formatDepartment().contains(3)
    fun isMaid() = formatDepartment().contains(2)

}
