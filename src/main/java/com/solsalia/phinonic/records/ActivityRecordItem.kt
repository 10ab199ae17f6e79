/*
 * Turns one RecordsModel into three display strings, computed once at construction and bound
 * through the item itself.
 */
package com.solsalia.phinonic.records

import androidx.databinding.ObservableField

import com.xwray.groupie.databinding.BindableItem

import com.solsalia.domain.domainmodel.RecordsModel
import com.solsalia.phinonic.app.R
import com.solsalia.phinonic.databinding.DetailBinding

import java.text.DateFormat
import java.util.Date

class ActivityRecordItem(private val recordsModel: RecordsModel) : BindableItem<DetailBinding>() {
  val title = ObservableField<String>(formatTitle())

  val date = ObservableField<String>(formatDate())

  val weight = ObservableField<String>(formatWeight())

  override fun bind(viewBinding: DetailBinding, position: Int) {
    viewBinding.setViewModel(this)
  }

  override fun getLayout(): Int = R.layout.item_activity

  fun formatDate(): String {
    val formatter = DateFormat.getDateTimeInstance()
    // A missing date falls back to the current time, formatted in the default locale's date-time
    // style.
    return formatter.format(recordsModel.date ?: Date())
  }

  fun formatTitle(): String {
    // For method Drop and bin A1 this gives "Drop - A1"; a null part prints as null.
    return "${recordsModel.method} - ${recordsModel.binName}"
  }

  fun formatWeight(): String {
    return "${recordsModel.weight} Kg"
  }
}
