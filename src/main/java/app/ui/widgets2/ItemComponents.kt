package app.ui.widgets2

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.BadgedBox
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.paymentsheet.compose.ActionLambda
import app.paymentsheet.compose.EditState
import app.ui.components.ConfirmDialog
import app.ui.components.ItemCardContent
import app.ui.components.SelectableCard
import app.ui.theme.isLight

/**
 * Composables for an item tile with edit/remove actions, a selection mark,
 * a label and a remove confirmation dialog.
 */
object ItemComponents {
    /**
     * Packed ARGB values: tintGray tints the clear icon and lightTint fills the circle behind it.
     */
    val tintGray = Color( 4284703590L )
    val lightTint = Color( 4293256682L )


    @Composable
    fun editBadge(
        contentDescription: String,
        onClick: () -> Unit,
        modifier: Modifier
    ) {

        val icon = painterResource( 2131165576 )
        Image(
            icon, contentDescription,
            modifier.size( 20.dp ).clip( CircleShape ).background( lightTint ).clickable( onClick = onClick ),
            contentScale = z0.l(),
            colorFilter = ColorFilter.tint( tintGray ) )
    }

    @Composable
    fun removeBadge(
        contentDescription: String,
        onClick: () -> Unit,
        modifier: Modifier
    ) {
        val background = MaterialTheme.colors.c()
        // Contrasting tint for the button background
        val tint = if ( isLight( background ) ) Color.c else Color.e
        val icon = painterResource( 2131165570 )
        Image(
            icon,
            contentDescription,
            modifier.size( 20.dp ).clip( CircleShape ).background( background ).clickable( onClick = onClick ),
            colorFilter = ColorFilter.tint( tint )
        )
    }

    @Composable
    fun selectedBadge(
        modifier: Modifier
    ) {

        val color = if ( isLight( MaterialTheme.colors.g() ) ) Color.c else Color.e


        Box(
            modifier = modifier.clip( CircleShape ).size( 24.dp ).background( MaterialTheme.colors.g() ),
            contentAlignment = Alignment.Center
        ) {

            Icon(
                N4.d_2.q(),
                contentDescription = null,
                modifier = Modifier.size( 12.dp ), tint = color )
        }
    }

    @Composable
    fun renderEditState(
        isSelected: Boolean,
        editState: EditState,
        removeDialogVisible: MutableState<Boolean>,
        onEdit: () -> Unit,
        removeLabel: String,
        editLabel: String
    ) {
        // Any other edit state shows no action button, only the optional selection mark.
        when( editState ) {

            EditState.Removable -> {

                // Opens the remove confirmation dialog
                removeBadge( removeLabel, { removeDialogVisible.value = true }, Modifier.offset( x = (-14).dp, y = 1.dp ) )
            }
            // Uses the same offset as the remove button, so either action sits at the same corner
            // of the badge.
            EditState.Editable -> {

                editBadge( editLabel, { onEdit() }, Modifier.offset( x = (-14).dp, y = 1.dp ) )
            }
            else -> {

            }
        }
        // The selection mark is drawn only for selected items, 58dp below the action buttons' row.
        if( isSelected ){

            selectedBadge( Modifier.offset( x = (-18).dp, y = 58.dp ) )
        }
    }

    /**
     * Item tile shown inside a selectable card.
     *
     * @param isSelected Whether the card is shown as selected
     * @param enabled Whether the item is enabled
     * @param badgeCount Number passed to the card content
     * @param color Optional color for the card content
     * @param label Label of the item
     * @param onSelect Callback when the item is selected
     * @param modifier Optional Modifier
     */
    @Composable
    fun badgedItem(
        isSelected: Boolean,
        enabled: Boolean,
        badgeCount: Int,
        color: Color?,
        label: String,
        onSelect: () -> Unit,
        modifier: Modifier = Modifier
    ) {
        SelectableCard(
            modifier.height( 64.dp ).padding( horizontal = 6.dp ).fillMaxWidth(),
            isSelected
        ) {
            ItemCardContent( label, isSelected, enabled, onSelect, badgeCount, color )
        }
    }

    /**
     * Item tile with an edit-state badge and a label below it.
     * For removable items a confirmation dialog is shown when the remove button is used.
     */
    @Composable
    fun itemEditor(
        width: Dp,
        isSelected: Boolean,
        editState: EditState,
        isEnabled: Boolean,
        position: Int,
        modifier: Modifier,
        color: Color? = null,
        index: Int? = null,
        title: String,
        hint: String = "",
        description: String,
        onRemove: ActionLambda? = null,
        onEdit: ActionLambda? = null,
        removeLabel: String = "",
        editLabel: String = "",
        onItemSelectedListener: () -> Unit
    ) {
        // rememberSaveable keeps an open confirmation dialog open when the screen is recreated,
        // for example on rotation.
        val dialogVisible = rememberSaveable { mutableStateOf( false ) }

        val alpha = if( isEnabled ) 1f else 0.6f

        // The alpha sits on the BadgedBox modifier, so the badge buttons fade along with the card
        // and label.
        val badgeModifier = modifier.padding( top = 12.dp ).width( width ).alpha( alpha )

        BadgedBox(
            badge = {
                renderEditState( isSelected, editState, dialogVisible, { onEdit?.invoke() }, removeLabel, editLabel )
            },
            modifier = badgeModifier
        ) {
            Column {
                // Arguments are positional: position goes to badgeCount.
                badgedItem( isSelected, isEnabled, position, color, title, onItemSelectedListener )
                com.bumptech.glide.c_2.g(
                    index, title, MaterialTheme.colors.f(),
                    Modifier
                        .padding( start = 6.dp, top = 4.dp, end = 6.dp )
                        .semantics { contentDescription = description },
                    isEnabled
                )
            }
        }

        // Show decision dialog for Removable state
        if (editState == EditState.Removable && onRemove != null) {
            // Reading the flag here recomposes the dialog when the remove button sets it to true.
            // If the state is not Removable or onRemove is null, setting the flag shows
            // nothing.
            val isVisible = dialogVisible.value
            val confirm = stringResource(R.string.str_confirm)
            val cancel = stringResource(R.string.str_cancel)
            // The last lambda clears the saved flag, so a dismissed dialog stays closed after
            // recreation.
            ConfirmDialog(
                isVisible, hint, description, confirm, cancel, onRemove, { dialogVisible.value = false } )
        }
    }
}
