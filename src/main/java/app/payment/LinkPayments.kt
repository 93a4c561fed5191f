/*
 * Compose pieces for a black, rounded pay button and a one-line "Pay with" caption, both using the
 * link_logo and link_arrow drawables tinted with linkColors().contentColor at the current
 * LocalContentAlpha. PayWithLinkButton sets that alpha from enabled, so every tinted child dims
 * together, and PayWithLinkText places the same icons inside text through inline placeholders
 * keyed by id strings.
 */
package app.payment

import app.compose.lambdas.ViewModelActionReference
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.foundation.text.appendInlineContent
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.ContentAlpha
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.LocalContentAlpha
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.Placeholder
import androidx.compose.ui.text.PlaceholderVerticalAlign
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp
import layout.ContentScope
import theme.linkColors

val SmallGap = 10.dp
val LargeGap = 25.dp

@Composable
fun ContentScope.PayWithLinkText() {
    // Each appendInlineContent id must match a key of inlineContent below so its placeholder gets
    // a composable; the bracketed second argument is the alternate text kept in the string.
    val text = buildAnnotatedString {
        append("Pay with")
        append(" ")
        appendInlineContent("LinkIcon", "[icon]")
        appendInlineContent("LinkSpacer", "[spacer]")
        appendInlineContent("LinkArrow", "[arrow]")
    }

    // Placeholder sizes are in em, so they scale with the 18.sp font: the logo slot is 2.2em by
    // 0.93em, about 39.6sp by 16.7sp.
    val inlineContent = mapOf(
        "LinkIcon" to InlineTextContent(
            Placeholder(
                width = 2.2.em,
                height = 0.93.em,
                placeholderVerticalAlign = PlaceholderVerticalAlign.TextCenter
            )
        ) {
            LinkIcon()
        },
        "LinkSpacer" to InlineTextContent(
            Placeholder(
                width = 0.2.em,
                height = 0.em,
                placeholderVerticalAlign = PlaceholderVerticalAlign.TextCenter
            )
        ) {
            // The placeholder reserves 0.2em of width, 3.6sp at 18.sp, for this spacer.
            Spacer(Modifier.width(LargeGap))
        },
        "LinkArrow" to InlineTextContent(
            Placeholder(
                width = 1.05.em,
                height = 0.7.em,
                placeholderVerticalAlign = PlaceholderVerticalAlign.TextCenter
            )
        ) {
            // The arrow slot is 1.05em by 0.7em, about 18.9sp by 12.6sp.
            LinkLabel()
        },
    )

    // The text uses the same ambient alpha as the icons, and one line with an ellipsis keeps the
    // caption from wrapping.
    Text(
        modifier = Modifier.padding(start = 6.dp),
        text = text,
        inlineContent = inlineContent,
        fontSize = 18.sp,
        color = linkColors().contentColor.copy(alpha = LocalContentAlpha.current),
        overflow = TextOverflow.Ellipsis,
        maxLines = 1,
    )
}

@Composable
fun LinkIcon() {

    // aspectRatio 1.5 makes the width one and a half times the height; the null content
    // description leaves the spoken label to LinkLabel.
    Icon(
        modifier = Modifier.aspectRatio(1.5f),
        painter = painterResource(R.drawable.link_logo),
        tint = linkColors().contentColor.copy(alpha = LocalContentAlpha.current),
        contentDescription = null
    )
}

@Composable
fun LinkDivider() {
    Divider(
        modifier = Modifier.width(1.dp).fillMaxHeight(1f),
        color = linkColors().dividerColor
    )
}

@Composable
fun PayWithLinkButton(
    enabled: Boolean,
    onClick: ViewModelActionReference,
    modifier: Modifier = Modifier,
) {
    // The disabled look comes only from this alpha, which every tinted icon reads through
    // LocalContentAlpha.
    val contentAlpha = if (enabled) ContentAlpha.high else ContentAlpha.disabled

    CompositionLocalProvider(LocalContentAlpha provides contentAlpha) {
        // The Button stays enabled so it keeps its black background; whether onClick runs is
        // decided by the enabled check inside the click handler.
        Button(
            modifier = modifier,
            enabled = true,
            shape = RoundedCornerShape(24.dp),
            onClick = {
                if (enabled) {
                    onClick()
                }
            },

            colors = ButtonDefaults.buttonColors(
                backgroundColor = Color.Black,
            ),

            ) {
            // Row order is logo, 25dp gap, divider, 10dp gap, arrow label.
            LinkIcon()
            Spacer(Modifier.width(LargeGap))
            LinkDivider()
            Spacer(Modifier.width(SmallGap))
            LinkLabel()
        }
    }
}

@Composable
fun LinkLabel() {

    // aspectRatio 2.5384614 makes the width about 2.54 times the height; this icon supplies the
    // pay_with_link string as its content description.
    Icon(
        modifier = Modifier.aspectRatio(2.5384614f),
        painter = painterResource(R.drawable.link_arrow),
        tint = linkColors().contentColor.copy(alpha = LocalContentAlpha.current),
        contentDescription = stringResource(R.string.pay_with_link)
    )
}
