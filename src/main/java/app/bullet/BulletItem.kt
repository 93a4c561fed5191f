package app.bullet

/** A bullet as the bullet list view takes it: the one bullet model, BulletUI. */
typealias BulletItem = BulletUI
